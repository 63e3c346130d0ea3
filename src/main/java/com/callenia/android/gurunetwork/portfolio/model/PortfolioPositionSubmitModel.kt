/*
 * Holds cash ratio and value fields, an adjustment reason and a list of per-stock ratio entries,
 * all nullable with null defaults, so kotlinx serialization can decode payloads that omit any
 * field.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class PortfolioPositionSubmitModel(
    val portfolioCode: String? = null,
    val cashOriginalRatio: Double? = null,
    val cashOriginalValue: Double? = null,
    val cashTargetRatio: Double? = null,
    val adjustReason: String? = null,
    val stockRequestVoList: List<StockPositionModel>? = null
) {
    /**
     * The nested type needs its own annotation so that stockRequestVoList can be serialized.
     */
    @Serializable
    data class StockPositionModel(
        val market: String? = null,
        val code: String? = null,
        val originalRatio: Double? = null,
        val targetRatio: Double? = null,
        val netValue: Double? = null
    )
}
