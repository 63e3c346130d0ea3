/*
 * Pairs a topic total with a list whose entries may be null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchTopicModel(
    val totalCount: Int? = null, val list: List<SearchTopicDetailModel?>? = null
)
