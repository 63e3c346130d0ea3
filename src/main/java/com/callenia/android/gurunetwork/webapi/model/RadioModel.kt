/*
 * Holds one radio item's details for kotlinx serialization, with every field nullable.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Each null default lets decoding succeed when that key is missing from the input.
 */
@Serializable
data class RadioModel(
    val title: String? = null,
    val organization: String? = null,
    val author: String? = null,
    val duration: Int? = null,
    val coverImageUrl: String? = null,
    val url: String? = null
)
