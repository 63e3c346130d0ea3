/*
 * Serializable optional id and name, both null when not supplied.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class TelegraphChannel(
    val id: String? = null,
    val name: String? = null,
)
