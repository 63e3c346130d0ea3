/*
 * Serializable data point pairing a Long timestamp with four optional Float chart values.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let kotlinx.serialization decode input that omits any of these fields.
 */
@Serializable
data class StockConnectFundFlowChartModel(
    val timestamp: Long? = null,
    val closePrice: Float? = null,
    val capitalFlow: Float? = null,
    val holdingRatio: Float? = null,
    val netShares: Float? = null
)
