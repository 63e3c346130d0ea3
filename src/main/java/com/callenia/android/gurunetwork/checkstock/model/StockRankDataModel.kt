/*
 * Holds a ranking result as an optional GuruStock list and an optional count, both null unless
 * supplied.
 */
package com.callenia.android.gurunetwork.checkstock.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

@Serializable
data class StockRankDataModel(
    val list: List<GuruStock>? = null,
    val count: Int? = null,
)
