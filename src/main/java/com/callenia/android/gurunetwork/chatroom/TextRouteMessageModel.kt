/*
 * A chat message holding an optional body, route and color; each defaults to null, so any of them
 * may be absent.
 */
package com.callenia.android.gurunetwork.chatroom

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name textRoute identifies this subtype when a ChatMessageDataModel is encoded
 * polymorphically.
 */
@Serializable
@SerialName("textRoute")
data class TextRouteMessageModel constructor(
        val body:String? = null,
        val route: String? = null,
        val color:String? = null
) : ChatMessageDataModel(), java.io.Serializable {
}
