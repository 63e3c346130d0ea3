/*
 * Describes a chat room as a serializable model whose nullable fields all default to null, so keys
 * absent from the payload leave them unset.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class ChatRoomModel {
    /**
     * Set only by deserialization here and read only through the chatRooms getter.
     */
    private var chatroom: ChatRoomContainer? = null
    var announcement: Announcement? = null
    var tag: String? = null
    var creator: String? = null
    var host: HostInfo? = null
    var vipEquity: VipEquity? = null
    var route: String? = null
        /**
         * Only the class itself can write this, so callers get the value from deserialized data.
         */
        private set
    var purchaseInfo: PurchaseInfo? = null

    // Falls back to the legacy "chatroom" field when "chatRooms" is absent
    var chatRooms: ChatRoomContainer? = null
        get() = field ?: chatroom

    @Serializable
    data class Announcement(
        val summary: String? = null,
        val content: String? = null
    )

    @Serializable
    data class HostInfo(
        val tag: String? = null,
        val name: String? = null,
        val avatar: String? = null,
        val brief: String? = null
    )
}
