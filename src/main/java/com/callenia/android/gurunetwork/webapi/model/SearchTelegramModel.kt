/*
 * Search response holding a total count and a list whose items may be null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchTelegramModel(
    val totalCount: Int? = null,
    val list: List<SearchTelegramDetailModel?>? = null,
)
