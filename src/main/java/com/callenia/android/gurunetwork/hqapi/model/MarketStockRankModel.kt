/*
 * Defines a serializable record of one stock's market figures, with every property nullable.
 */
package com.callenia.android.gurunetwork.hqapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

/**
 * Because every property defaults to null, JSON missing any key still decodes and leaves that
 * property null; market is read and written through GuruStock.MarketSerializer.
 */
@Serializable
data class MarketStockRankModel(
    val market: @Serializable(with = GuruStock.MarketSerializer::class) GuruStock.Market? = null,
    val code: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val change: Double? = null,
    val netChange: Double? = null,
    val turnoverRate: Double? = null,
    val fiveMinuteRiseSpeed: Double? = null,
    val amplitude: Double? = null,
    val quantityRelativeRatio: Double? = null,
    val turnoverValue: Double? = null,
    val netInflow: Double? = null,
)
