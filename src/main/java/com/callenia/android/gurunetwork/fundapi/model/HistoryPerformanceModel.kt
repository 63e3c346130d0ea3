/*
 * Holds serializable performance figures for fixed periods, each period an optional ItemModel;
 * every field defaults to null, so absent keys decode as null.
 */
package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

@Serializable
data class HistoryPerformanceModel(
    val week1: ItemModel? = null,
    val month1: ItemModel? = null,
    val month3: ItemModel? = null,
    val month6: ItemModel? = null,
    val year1: ItemModel? = null,
    val year3: ItemModel? = null,
    val sinceStart: ItemModel? = null,
){
    /**
     * Only title is var and can be reassigned after decoding.
     */
    @Serializable
    data class ItemModel(
        var title: String? = null,
        val netChange: Double? = null,
        val hushen300: Double? = null,
        val rank: String? = null,
        val total: String? = null,
    )
}
