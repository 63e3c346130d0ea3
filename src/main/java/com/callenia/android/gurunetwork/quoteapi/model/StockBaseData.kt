package com.callenia.android.gurunetwork.quoteapi.model

import kotlinx.serialization.Serializable

/**
 * A stock as the quote endpoints name it. Callers build their keys from market followed by code;
 * pk and pkFullMarket are the server's own keys for the stock.
 */
@Serializable
data class StockBaseData(
    val market: String? = null,
    val code: String? = null,
    val pk: String? = null,
    val pkFullMarket: String? = null,
) : java.io.Serializable {
    /**
     * TradeStatus has its own generated serializer; it is not a field of StockBaseData.
     */
    @Serializable
    enum class TradeStatus
}
