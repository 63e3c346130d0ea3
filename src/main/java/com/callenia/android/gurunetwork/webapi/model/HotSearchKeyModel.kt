/*
 * A serializable pair of a numeric id and a hot search word, both defaulting to null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class HotSearchKeyModel(
    val id: Int? = null,
    val hotSearchWord: String? = null,
)
