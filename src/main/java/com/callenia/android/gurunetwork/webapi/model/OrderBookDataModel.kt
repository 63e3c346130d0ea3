/*
 * Serializable order book with bid and offer order lists, each null when missing.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class OrderBookDataModel(
    var bidOrder: ArrayList<OrderDataModel>? = null,
    var offerOrder: ArrayList<OrderDataModel>? = null,
)
