/*
 * Serializable pair of NimChatRoomInfo entries for host and audience, each null when the payload
 * omits it.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class ChatRoomContainer {
    // 主持人信息
    val host: NimChatRoomInfo? = null
    // 听众信息
    val auditorium: NimChatRoomInfo? = null
}
