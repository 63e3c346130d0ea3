/*
 * Holds a stock portfolio's summary figures as nullable doubles: profits over several periods, net
 * value and a ratio.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding input that omits one leaves it null instead of
 * failing.
 */
@Serializable
data class StockPortfolioBasicDataModel(
    val totalProfit: Double? = null,
    val netValue: Double? = null,
    val dayProfit: Double? = null,
    val monthProfit: Double? = null,
    val yearProfit: Double? = null,
    val sharpRatio: Double? = null,
)
