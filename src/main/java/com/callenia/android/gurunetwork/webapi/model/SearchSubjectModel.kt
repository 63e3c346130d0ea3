/*
 * Pairs a total count with a results list; the list and its entries may be null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchSubjectModel(
    val totalCount: Int? = null,
    val list: List<SearchSubjectDetailModel?>? = null
)
