/*
 * Holds entrance data for kotlinx.serialization, with every field optional.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

/**
 * Keys missing from the input decode to null through the defaults.
 */
@Serializable
data class Entrance(
    val id: Int? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val link: String? = null
)
