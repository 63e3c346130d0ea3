/*
 * Serializable data holder for one stock's capital flow figures on a trade date.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any of these keys is missing.
 */
@Serializable
data class StockConnectCapitalFlowStock(
    val tradeDateTimestamp: Long? = null,
    val closePrice: Double? = null,
    val stake: Double? = null,
    val change: Double? = null,
    val costOfPosition: Double? = null,
)
