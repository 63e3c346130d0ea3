/*
 * Serializable pair of play and HLS pull URLs, each null when missing.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
data class InvitationResultModel(
    val playUrl: String? = null,
    val hlsPullUrl: String? = null
)
