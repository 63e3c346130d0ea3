/*
 * Serializable dated net value record whose fields each default to null when absent.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class StockPortfolioNetValueDetailModel(
    val id: Int? = null,
    val date: Long? = null,
    val netValue: Double? = null,
)
