/*
 * Holds one ETF quote record for kotlinx.serialization, with names, price, size, turnover and
 * change figures; since every property is nullable and defaults to null, a payload lacking any key
 * still decodes.
 */
package com.callenia.android.gurunetwork.hqapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

/**
 * The market property is encoded and decoded through GuruStock.MarketSerializer, not the default
 * serializer.
 */
@Serializable
data class ETFMarketModel(
    val code: String? = null,
    val fiveDayNetChange: Double? = null,
    val fundSize: Double? = null,
    val fundType: String? = null,
    @Serializable(with = GuruStock.MarketSerializer::class)
    val market: GuruStock.Market? = null,
    val name: String? = null,
    val netChange: Double? = null,
    val oneYearNetChange: Double? = null,
    val premium: Double? = null,
    val price: Double? = null,
    val turnoverValue: Double? = null,
    val turnoverVolume: Double? = null,
    val twentyDayNetChange: Double? = null,
)
