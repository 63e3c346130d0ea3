/*
 * Serializable pair of a Long datetime and a Double ratio, each defaulting to null.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class StockPortfolioRatioModel(
    val datetime: Long? = null,
    val ratio: Double? = null
)
