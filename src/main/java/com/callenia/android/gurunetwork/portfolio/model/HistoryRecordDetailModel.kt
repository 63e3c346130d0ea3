/*
 * Describes one portfolio trade-history entry read with kotlinx.serialization: the stock, its
 * ratio change from originalRatio to targetRatio, trade direction, price and status. Every field
 * is nullable and becomes null when absent.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HistoryRecordDetailModel(
    val portfolioCode: String? = null,
    val market: String? = null,
    val code: String? = null,
    val name: String? = null,
    val originalRatio: Double? = null,
    val targetRatio: Double? = null,
    val type: TradeStatus? = null,
    val buyPrice: Double? = null,
    val availableValue: Double? = null,
    val status: StockTradeStatus? = null,
    val timestamp: Long? = null
) {
    @Serializable
    enum class TradeStatus {
        /**
         * Only the lowercase strings "buy" and "sell" decode; any other value makes decoding fail.
         */
        @SerialName("buy")
        BUY,
        @SerialName("sell")
        SELL;
    }
}
