/*
 * Holds a serializable minute-line quote payload: one instrument's identity, trading flag,
 * previous close and volume unit, plus nested per-minute points. Every field defaults to null, so
 * missing JSON keys still decode.
 */
package com.callenia.android.gurunetwork.quoteapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

/**
 * data nests points two lists deep, and either level may be null.
 */
@Serializable
data class MinuteLineModelV4(
    val isTrading: Boolean? = null,
    val market: String? = null,
    val code: String? = null,
    val name: String? = null,
    val category: GuruStock.Category? = null,
    val turnoverVolumeUnit: String? = null,
    val prevClosePrice: Double? = null,
    val data: List<List<MinuteLineDataV4>>? = null
) {
    /**
     * One minute point, whose fields are all nullable.
     */
    @Serializable
    data class MinuteLineDataV4(
        val tradeTime: Long? = null,
        val price: Double? = null,
        val averagePrice: Double? = null,
        val change: Double? = null,
        val netChange: Double? = null,
        val turnoverVolume: Double? = null,
        val turnoverValue: Double? = null
    )
}
