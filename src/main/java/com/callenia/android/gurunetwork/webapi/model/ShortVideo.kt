/*
 * Immutable serializable metadata for a short video; every field defaults to null, so any missing
 * key decodes as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class ShortVideo(
    val duration: Int? = null,
    val height: Int? = null,
    val thumbnailUrl: String? = null,
    val videoId: String? = null,
    val videoUrl: String? = null,
    val width: Int? = null
)
