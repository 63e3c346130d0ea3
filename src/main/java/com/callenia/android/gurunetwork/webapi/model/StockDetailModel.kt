package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * The result of HQAPI.GetStockDetailBaseData; nothing in the app reads its fields, so it declares
 * none.
 */
@Serializable
class StockDetailModel {
    /**
     * It declares no constants, so any value decoded into this enum fails.
     */
    @Serializable
    enum class StockDetailTradingStatus
}
