/*
 * Serializable response holding nullable items plus a count and timestamp; every field defaults to
 * null, so keys absent from the payload still decode.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
data class StockConnectDealTopModel(
    var list: List<StockConnectDealTopItem?>? = null,
    val count: Int? = null,
    val timestamp: Long? = null,
) {
    @Serializable
    data class StockConnectDealTopItem(
        val market: String? = null,
        val code: String? = null,
        val name: String? = null,
        val tradeAmount: Double? = null,
        val netValue: Double? = null,
        val netChange: Double? = null,
    )
}
