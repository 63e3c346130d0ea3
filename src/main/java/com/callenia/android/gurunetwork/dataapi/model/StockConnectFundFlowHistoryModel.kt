/*
 * Kotlinx-serializable holders for a fund-flow history, a list of items plus two month timestamps;
 * every field is nullable and defaults to null when its key is absent.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
data class StockConnectFundFlowHistoryModel(
    val list: List<StockConnectFundFlowHistoryItem?>? = null,
    val preMonthTimestamp: Long? = null,
    val nextMonthTimestamp: Long? = null,
) {
    /**
     * List entries can themselves be null, so readers must check each item before using its
     * fields.
     */
    @Serializable
    data class StockConnectFundFlowHistoryItem(
        val timestamp: Long? = null,
        val capitalFlow: Double? = null,
        val marketValue: Double? = null,
        val shareRatio: Double? = null,
    )
}
