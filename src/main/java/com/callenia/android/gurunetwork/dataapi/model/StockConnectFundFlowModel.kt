/*
 * Models a serializable fund-flow response: nullable entries plus count and timestamp, all
 * defaulting to null so absent keys decode.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
data class StockConnectFundFlowModel(
    var list: List<StockConnectFundFlowItem?>? = null,
    val count: Int? = null,
    val timestamp: Long? = null
) {
    /**
     * List elements are nullable too, so readers must skip null items.
     */
    @Serializable
    data class StockConnectFundFlowItem(
        val name: String? = null,
        val market: String? = null,
        val code: String? = null,
        val buyAmount: Double? = null,
        val holdMarketValue: Double? = null,
        val holdRatio: Double? = null
    )
}
