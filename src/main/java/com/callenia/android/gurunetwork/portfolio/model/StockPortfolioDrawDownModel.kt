/*
 * Holds two StockPortfolioRatioModel lists plus start, end and ratio; every field defaults to
 * null, so keys missing from the input decode as null.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class StockPortfolioDrawDownModel(
    val portfolio: List<StockPortfolioRatioModel>? = null,
    val shsz300: List<StockPortfolioRatioModel>? = null,
    val start: Long? = null,
    val end: Long? = null,
    val ratio: Double? = null,
)
