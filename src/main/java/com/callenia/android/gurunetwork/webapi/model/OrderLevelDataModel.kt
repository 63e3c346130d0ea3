/*
 * Serializable snapshot of one market: its trading state, category, order book and previous close
 * price.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Null defaults make every field optional when decoding, so a missing key leaves it null.
 */
@Serializable
class OrderLevelDataModel(
    var market: String? = null,
    var isTrading: Boolean? = null,
    var category: String? = null,
    var orderBook: OrderBookDataModel? = null,
    val preClosePrice: Double? = null,
)
