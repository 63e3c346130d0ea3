package com.callenia.android.gurunetwork.chatroom

import kotlinx.serialization.Serializable

/**
 * The content of a chat message; the subclass is chosen by the "guruObjectType" key that
 * ChatMessageBaseModel puts in from the message type.
 */
@Serializable
sealed class ChatMessageDataModel : java.io.Serializable
