/*
 * Wraps an optional list of recommendation records, which decodes to null when its key is absent.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class StockPortfolioRecommendCountModel (
    val records: List<StockPortfolioRecommendModel>? = null,
)
