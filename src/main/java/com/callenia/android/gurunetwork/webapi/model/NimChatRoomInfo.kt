/*
 * Serializable chat room record whose fields all default to null when absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class NimChatRoomInfo(
    val roomId: String? = null,
    val valid: Boolean? = null,
    val name: String? = null
)
