/*
 * Deserializable open base class for a security's minute-line header fields, with a nested class
 * for each point. Every field is nullable and defaults to null, so keys missing from the input
 * decode as null.
 */
package com.callenia.android.gurunetwork.hqapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

@Serializable
open class MinuteLineBaseModel {
    /**
     * Setters are private, so outside code can only read these fields, which get their values from
     * decoding.
     */
    var isTrading: Boolean? = null
        private set
    var market: String? = null
        private set
    var code: String? = null
        private set
    var name: String? = null
        private set
    var category: GuruStock.Category? = null
        private set
    var turnoverVolumeUnit: String? = null
        private set
    var prevClosePrice: Double? = null
        private set

    /**
     * One data point per row, immutable, with every value optional.
     */
    @Serializable
    data class MinuteLineDetailModel(
        val tradeTime: Long? = null,
        val price: Double? = null,
        val averagePrice: Double? = null,
        val change: Double? = null,
        val netChange: Double? = null,
        val turnoverVolume: Double? = null,
        val turnoverValue: Double? = null,
    )
}
