/*
 * Serializable VIP trail entry; every field defaults to null, so absent keys still decode without
 * error.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class VipTrail(
    val subject: String? = null,
    val title: String? = null,
    val timestamp: Long? = null,
    val coverImageUrl: String? = null,
    val link: String? = null
)
