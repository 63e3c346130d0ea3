/*
 * Holds a file message's metadata and an optional quoted message, serializable by both
 * kotlinx.serialization and Java serialization.
 */
package com.callenia.android.gurunetwork.chatroom

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "file" identifies this class; absent keys decode to their null defaults.
 */
@Serializable
@SerialName("file")
data class FileMessageModel(
    val name: String? = null,
    val url: String? = null,
    val size: Long? = null,
    val extension: String? = null,
    val nick: String? = null,
    @Serializable(with = ChatMessageBaseModel.ChatMessageSerializer::class)
    val quote: ChatMessageBaseModel? = null
) : ChatMessageDataModel(), java.io.Serializable
