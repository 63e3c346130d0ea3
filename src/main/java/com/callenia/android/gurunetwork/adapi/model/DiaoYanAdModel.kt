/*
 * Serializable ad record whose fields all default to null, so keys absent from the input decode as
 * null.
 */
package com.callenia.android.gurunetwork.adapi.model

import kotlinx.serialization.Serializable

@Serializable
data class DiaoYanAdModel(
    val duration: Int? = null,
    val id: Int? = null,
    val image: String? = null,
    val title: String? = null,
    val url: String? = null
)
