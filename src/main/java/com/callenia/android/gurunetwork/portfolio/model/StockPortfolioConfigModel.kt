/*
 * Serializable stock portfolio configuration; every field is nullable and defaults to null, so
 * keys missing from the input decode as null.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class StockPortfolioConfigModel(
        val status: StockTradeStatus? = null,
        val stockConfigRatio: List<PositionRatioModel>? = null,
        var lastThreeMonthAdjust: Int? = null,
        var victorTimes: Int? = null,
        var topProfitName: String? = null

) {
    /**
     * Must be serializable itself so the parent's stockConfigRatio list can be encoded and
     * decoded.
     */
    @Serializable
    data class PositionRatioModel(
        var name: String? = null,
        var industry: String? = null,
        var ratio: Double? = null
    )
}
