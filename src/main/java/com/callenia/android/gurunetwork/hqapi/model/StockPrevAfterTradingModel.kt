/*
 * Holds a quote tagged PRE or AFTER for kotlinx.serialization; every field defaults to null, so
 * JSON missing any key still decodes.
 */
package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StockPrevAfterTradingModel(
    val market: String? = null,
    val code: String? = null,
    val price: Double? = null,
    val change: Double? = null,
    val netChange: Double? = null,
    val status: StockTradingType? = null,
    val timestamp: Long? = null,
) {
    @Serializable
    enum class StockTradingType {
        PRE,
        /**
         * Serialized as the string "POST", not "AFTER", in both directions.
         */
        @SerialName("POST") AFTER
    }
}
