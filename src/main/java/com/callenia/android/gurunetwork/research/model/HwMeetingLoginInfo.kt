/*
 * Serializable expiry, nonce and signature values; missing fields decode to null.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
data class HwMeetingLoginInfo(
    val expireTime: Long? = null,
    val nonce: String? = null,
    val signature: String? = null,
)
