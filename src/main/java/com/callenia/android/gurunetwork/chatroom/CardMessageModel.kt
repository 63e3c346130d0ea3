/*
 * Holds a chat card message's optional fields, all null by default, so it can be serialized both
 * with kotlinx and with Java serialization.
 */
package com.callenia.android.gurunetwork.chatroom

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In kotlinx polymorphic serialization, "card" is the discriminator value that identifies this
 * subclass.
 */
@SerialName("card")
@Serializable
data class CardMessageModel(
    val nick: String? = null,
    val title: String? = null,
    val summary: String? = null,
    val route: String? = null,
    val imageUrl: String? = null
) : ChatMessageDataModel(), java.io.Serializable
