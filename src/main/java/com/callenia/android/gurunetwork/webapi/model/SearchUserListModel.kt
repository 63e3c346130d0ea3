/*
 * Maps the JSON of a user search result: an optional total count and a list of user entries, any
 * of which may be null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a null default, so a key missing from the JSON decodes as null instead of
 * failing.
 */
@Serializable
data class SearchUserListModel(
    @SerialName("totalCount")
    val totalCount: Int? = null,
    @SerialName("userList")
    val userList: List<SearchUserDetailModel?>? = null
)
