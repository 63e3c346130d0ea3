/*
 * Serializable pop-up ad data; each field defaults to null when missing.
 */
package com.callenia.android.gurunetwork.adapi.model

import kotlinx.serialization.Serializable

@Serializable
data class PopAdModel(
    val title: String? = null,
    val img: String? = null,
    val link: String? = null
)
