/*
 * Holds a recall event's message, room, timestamp and sender, all optional, for kotlinx and Java
 * serialization.
 */
package com.callenia.android.gurunetwork.chatroom

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic serialization, "recall" tags this subtype apart from "normal" messages.
 */
@SerialName("recall")
@Serializable
data class RecallMessageModel(
    val messageId: String? = null,
    val roomId: String? = null,
    val timestamp: Long? = null,
    val from: String? = null
) : ChatMessageDataModel(), java.io.Serializable
