/*
 * Models a stock search response, readable by both kotlinx.serialization and Gson, as counts plus
 * a list of stock entries.
 */
package com.callenia.android.gurunetwork.webapi.model.stocktool

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Top-level fields default to null, so a response missing these keys still decodes.
 */
@Serializable
data class LegacyStockConnectSearch(
    val size: Int? = null,
    val totalCount: Int? = null,
    val stockList: List<Item?>? = null,
) {
    /**
     * Maps JSON keys stockName, type and stockCode onto name, market and code;
     * GuruStock.MarketSerializer converts market only under kotlinx.serialization.
     */
    @Serializable
    data class Item(
        @SerialName("stockName") @SerializedName("stockName") val name: String?,
        @SerialName("type") @SerializedName("type")
        @Serializable(with = GuruStock.MarketSerializer::class) val market: GuruStock.Market?,
        @SerialName("stockCode") @SerializedName("stockCode") val code: String?,
    )
}
