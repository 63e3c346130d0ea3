/*
 * Serializable data holder whose four nullable fields all default to null when missing from input.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class GTInitInfo(
    val challenge: String? = null,
    val gt: String? = null,
    val new_captcha: Boolean? = null,
    val success: Int? = null
)
