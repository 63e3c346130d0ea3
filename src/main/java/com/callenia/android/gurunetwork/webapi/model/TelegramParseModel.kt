/*
 * Serializable optional title, route and createTimestamp; each field defaults to null when
 * missing.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class TelegramParseModel(
    val title: String? = null,
    val route: String? = null,
    val createTimestamp: Long? = null,
)
