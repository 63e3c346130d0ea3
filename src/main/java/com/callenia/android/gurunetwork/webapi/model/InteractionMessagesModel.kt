/*
 * Serializable holder for an optional title and message list, both defaulting to null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class InteractionMessagesModel(
    val title: String? = null,
    val messages: List<InteractionMessageModel>? = null
)
