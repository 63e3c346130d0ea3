/*
 * Serializable payload pairing a nullable count with a nullable list of stock index entries.
 */
package com.callenia.android.gurunetwork.hqapi.model

import com.callenia.android.gurunetwork.webapi.model.StockIndex
import kotlinx.serialization.Serializable

@Serializable
data class StockConstituentModel(
    val count: Int?,
    val list: List<StockIndex?>?
) {
    /**
     * Each constant carries its sort key as a string.
     */
    enum class Sort(val value: String) {
        PRICE("price"),
        NET_CHANGE("netChange")
    }
}
