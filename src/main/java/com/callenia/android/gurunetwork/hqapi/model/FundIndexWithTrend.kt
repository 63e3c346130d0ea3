/*
 * Holds one fund index's quote and trend values for kotlinx.serialization, with every field
 * nullable and defaulting to null, so keys missing from the input stay null.
 */
package com.callenia.android.gurunetwork.hqapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

/**
 * The market field is read and written through GuruStock.MarketSerializer rather than its type's
 * own serializer.
 */
@Serializable
data class FundIndexWithTrend(
    val category: GuruStock.Category? = null,
    val change: Double? = null,
    val code: String? = null,
    val fifteenDaysTrend: String? = null,
    @Serializable(with = GuruStock.MarketSerializer::class)
    val market: GuruStock.Market? = null,
    val name: String? = null,
    val netChange: Double? = null,
    val price: Double? = null,

    )
