/*
 * Holds a banner's id, link and cover image; any field missing from serialized input decodes to
 * null.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    val id: Int? = null,
    val link: String? = null,
    val coverImage: String? = null
)
