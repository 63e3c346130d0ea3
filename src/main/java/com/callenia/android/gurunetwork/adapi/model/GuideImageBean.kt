/*
 * Serializable holder of two image strings, a device type and a position; each field defaults to
 * null, so missing fields decode without error.
 */
package com.callenia.android.gurunetwork.adapi.model

import kotlinx.serialization.Serializable

@Serializable
data class GuideImageBean(
    val titleImage: String? = null,
    val contentImage: String? = null,
    val deviceType: String? = null,
    val position: Int? = null,
)
