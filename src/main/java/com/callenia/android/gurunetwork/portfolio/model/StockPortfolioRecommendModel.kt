/*
 * Holds one recommended portfolio as a serializable data record.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let absent fields decode; only selected is var, so it can change after creation.
 */
@Serializable
data class StockPortfolioRecommendModel(
    val id: Int? = null,
    val name: String? = null,
    val totalRevenue: Double? = null,
    val portfolioCode: String? = null,
    val userId: Int? = null,
    val userAvatar: String? = null,
    val userName: String? = null,
    var selected: Boolean? = null

)
