/*
 * Pairs a count with news items; the list and each entry may be null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchNewsListModel(
    val totalCount: Int? = null,
    val newsList: List<SearchNewsDetailModel?>? = null
)
