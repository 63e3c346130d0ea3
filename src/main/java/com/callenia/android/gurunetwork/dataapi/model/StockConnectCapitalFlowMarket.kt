/*
 * Holds one serializable market data point: trade date timestamp, inflow and closing price.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class StockConnectCapitalFlowMarket(
    val tradeDateTimestamp: Long? = null,
    val marketInflow: Double? = null,
    val marketClosePrice: Double? = null,
)
