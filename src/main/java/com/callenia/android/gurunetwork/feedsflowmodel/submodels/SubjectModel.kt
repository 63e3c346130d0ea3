/*
 * Holds optional author, route, timestamp, title and cover image URL values; keys missing when
 * decoding become null.
 */
package com.callenia.android.gurunetwork.feedsflowmodel.submodels

import kotlinx.serialization.Serializable

@Serializable
data class SubjectModel(
    val author: String? = null,
    val route: String? = null,
    val timestamp: Long? = null,
    val title: String? = null,
    val coverImageUrl: String? = null
)
