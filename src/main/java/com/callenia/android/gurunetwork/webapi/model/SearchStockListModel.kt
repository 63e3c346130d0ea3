/*
 * Serializable search result pairing an optional total count with GuruStock entries; absent fields
 * decode as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

@Serializable
data class SearchStockListModel(
    val totalCount: Int? = null,
    val stockList: List<GuruStock?>? = null
)
