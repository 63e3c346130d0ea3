/*
 * Pairs a portfolio code with a status flag; both stay null when missing from decoded input.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class StockPortfolioFollowStatusModel(
    val portfolioCode: String? = null,
    val status: Boolean? = null
)
