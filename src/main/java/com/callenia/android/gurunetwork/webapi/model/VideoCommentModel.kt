/*
 * Serializable record of one video comment, with its author's nickname and portrait.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class VideoCommentModel(
    val atTime: Long? = null,
    val content: String? = null,
    val nickName: String? = null,
    val portraitUrl: String? = null,
    val id: Int? = null,
    val sid: Int? = null,
    val userId: Int? = null
)
