/*
 * Holds one stock's basic quote fields as a serializable record, with every field nullable.
 */
package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.Serializable

/**
 * Only code and market lack defaults, so constructor calls must pass both.
 */
@Serializable
data class StockBaseDataModel(
    val code: String?,
    val market: String?,
    val name: String? = null,
    val netChange: Double? = null,
    val category: String? = null,
    val negotiateMarketValue: Double? = null,
    val price: Double? = null,
    val status: String? = null,
)
