package com.callenia.android.gurunetwork.chatroom

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 普通消息
 */
@SerialName("normal")
@Serializable
data class NormalMessageModel(
    val body: String? = null,
    val images: List<String>? = null,
    val nick: String? = null,
    @Serializable(with = ChatMessageBaseModel.ChatMessageSerializer::class)
    val quote: ChatMessageBaseModel? = null
) : ChatMessageDataModel(), java.io.Serializable
