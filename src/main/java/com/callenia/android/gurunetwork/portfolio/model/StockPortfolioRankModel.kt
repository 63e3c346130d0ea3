/*
 * Serializable holder for a list of rank entries and a count; either field is null when missing
 * from the input.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class StockPortfolioRankModel(
    val data: List<StockPortfolioRankDetailModel>? = null,
    val count: Int? = null
)
