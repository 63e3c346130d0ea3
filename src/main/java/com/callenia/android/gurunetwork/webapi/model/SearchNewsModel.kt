/*
 * Serializable news search result; a missing total count or list decodes as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchNewsModel(
    val totalCount:Int? = null,
    val list: List<SearchNewsDetailModel?>? = null,
)
