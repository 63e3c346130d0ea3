/*
 * Returns a fresh ObjectSerializer for FeedsFlowType.ChatRoom with the all-lowercase serial name
 * "chatroom", the same name the sealed FeedsFlowType serializer uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeChatRoomSerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("chatroom", FeedsFlowType.ChatRoom) as KSerializer<Any>
}
