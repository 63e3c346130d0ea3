/*
 * Carries a chat room tag and host flag, each null when absent.
 */
package com.callenia.android.gurunetwork.chatroom

import kotlinx.serialization.Serializable

@Serializable
data class MessageChatRoomInfo(
    val tag: String? = null,
    val isHost: Boolean? = null
)
