/*
 * Groups system messages under an optional title; absent keys decode as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SystemMessagesModel(
    val title: String? = null,
    val messages: List<SystemMessageModel>? = null
)
