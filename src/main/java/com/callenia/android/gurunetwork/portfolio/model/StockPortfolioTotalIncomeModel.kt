/*
 * Deserializes three optional lists of ratio entries; a key missing from the input leaves that
 * list null, not empty.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class StockPortfolioTotalIncomeModel(
    val portfolio: List<StockPortfolioRatioModel>? = null,
    val shsz300: List<StockPortfolioRatioModel>? = null,
    val hs: List<StockPortfolioRatioModel>? = null
)
