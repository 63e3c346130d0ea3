/*
 * Serializable banner with optional cover image URL, link and title.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    var coverImageUrl: String? = null,
    var link: String? = null,
    val title: String? = null
)
