/*
 * Serializable model whose fields default to null, so absent keys still decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class AbnormalChangeCalendar(
    val days: Map<String, Int>? = null,
    val month: Long? = null
)
