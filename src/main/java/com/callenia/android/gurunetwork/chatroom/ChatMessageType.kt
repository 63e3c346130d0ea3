/*
 * Lists the kinds of chat message, each with the key string used in JSON and in tagging content.
 */
package com.callenia.android.gurunetwork.chatroom

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChatMessageType(val key: String) {

    /**
     * This constant has no SerialName, so its serial name is the constant name rather than its
     * key.
     */
    Unknown( "unknown"),

    @SerialName("normal")
    Normal( "normal"),
    @SerialName("recall")
    Recall( "recall"),
    @SerialName("card")
    Card( "card"),
    @SerialName("file")
    File( "file"),
    @SerialName("textRoute")
    TextRoute( "textRoute"),
    ;
    companion object{
        const val normal = "normal"
        const val recall = "recall"
        const val card = "card"
        const val file = "file"
        const val textRoute = "textRoute"
    }
}
