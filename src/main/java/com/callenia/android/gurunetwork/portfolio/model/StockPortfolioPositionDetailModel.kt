/*
 * Holds a position breakdown decoded with kotlinx.serialization: an optional list of per-entry
 * details plus two ratios.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class StockPortfolioPositionDetailModel(
    val list: List<ItemDetailModel>? = null,
    val noDealRatio: Double? = null,
    val ratio: Double? = null,
) {
    /**
     * Every field, here and in the outer class, defaults to null, so decoded input that lacks any
     * key still yields an instance with that field left null.
     */
    @Serializable
    data class ItemDetailModel(
        val portfolioCode: String? = null,
        val market: String? = null,
        val code: String? = null,
        val name: String? = null,
        val positionRatio: Double? = null,
        val netValue: Double? = null,
        val changeRatio: Double? = null,
        val totalProfit: Double? = null,
        val holdDays: Int? = null,
        val tradeCount: Int? = null,
        val industryName: String? = null,
    )
}
