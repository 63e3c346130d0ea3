/*
 * Serializable banner with an optional link and cover image URL, null when absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class ChannelBanner(
    val link: String? = null,
    val coverImageUrl: String? = null
)
