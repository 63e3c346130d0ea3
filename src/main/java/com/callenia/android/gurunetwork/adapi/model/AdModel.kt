/*
 * Decodes one ad entry with kotlinx serialization; each field defaults to null when absent.
 */
package com.callenia.android.gurunetwork.adapi.model

import kotlinx.serialization.Serializable

@Serializable
data class AdModel(
    val title: String? = null,
    val des: String? = null,
    val img: String? = null,
    val link: String? = null,
    val type: String? = null,
)
