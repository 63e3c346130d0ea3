/*
 * Holds new-stock detail decoded by kotlinx.serialization: base stock data, a level, a list of
 * per-entry price and turnover figures, and issue facts. Every property is nullable and defaults
 * to null, so a key absent from the payload decodes to null rather than failing.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.hqapi.model.StockBaseDataModel
import kotlinx.serialization.Serializable

@Serializable
data class NewStockDetail(
    val stock: StockBaseDataModel? = null,
    val level: NewStockLevel? = null,
    val hiddenInfo: List<HiddenInfo?>? = null,
    val issueInfo: IssueInfo? = null
) {
    /**
     * The enclosing list and each of its elements may be null, so readers must check both before
     * using an entry.
     */
    @Serializable
    data class HiddenInfo(
        val changePCT: Double? = null,
        val closePrice: Double? = null,
        val highPrice: Double? = null,
        val issuePrice: Double? = null,
        val lowPrice: Double? = null,
        val openPrice: Double? = null,
        val tradStockbroker: String? = null,
        val turnoverValue: Double? = null,
        val turnoverVolume: Int? = null,
    )

    /**
     * Dates arrive as raw Long values, and no conversion happens here.
     */
    @Serializable
    data class IssueInfo(
        val admission: Double? = null,
        val applyDate: Long? = null,
        val deadDate: Long? = null,
        val industry: String? = null,
        val issueVolume: Long? = null,
        val marketDate: Long? = null,
        val volunit: Int? = null,
    )

}
