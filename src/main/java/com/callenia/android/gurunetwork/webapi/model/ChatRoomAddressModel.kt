/*
 * Serializable list of chat room address strings, null when the field is absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatRoomAddressModel(
    var address: List<String>? = null
)
