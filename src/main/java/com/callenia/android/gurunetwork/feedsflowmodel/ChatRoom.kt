/*
 * Describes a chat room item in the feeds flow model, serialized under the name "chatroom"; every
 * field defaults to null, so keys missing from the input decode as null instead of failing.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("chatroom")
data class ChatRoom(
        val roomId: String? = null,
        val name: String? = null,
        val route: String? = null,
        val onlineUserCount: Long? = null,
        val messages: List<Message?>? = null
) : FeedsFlowDataModel() {
    /**
     * One chat message; content is its only mutable field, and the messages list may itself hold
     * null entries.
     */
    @Serializable
    data class Message(
            val from: String? = null,
            var content: String? = null,
            val avatar: String? = null,
            val timestamp: Long? = null
    )
}
