/*
 * Serializable wrapper whose optional data list defaults to null when absent.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class StockPortfolioNetValueModel(
    val data: List<StockPortfolioNetValueMonthModel>? = null
)
