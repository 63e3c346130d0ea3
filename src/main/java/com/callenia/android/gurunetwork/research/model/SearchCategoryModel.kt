/*
 * Serializable holder for a search category's count and generic item list, both defaulting to
 * null.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchCategoryModel<T>(
    val count: Int? = null,
    val list: List<T>? = null
)
