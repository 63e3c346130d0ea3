/*
 * Serializable source record whose three fields all default to null when missing.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SourceFromModel(
    val description: String? = null,

    val link: String? = null,

    val name: String? = null
)
