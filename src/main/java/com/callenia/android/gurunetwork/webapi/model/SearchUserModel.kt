/*
 * Serializable user search result; an absent count or list decodes as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchUserModel(
    val totalCount: Int? = null,
    val list: List<SearchUserDetailModel?>? = null,
)
