package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys still decode.
 */
@Serializable
data class GTInitInfo(
    val challenge: String? = null,
    val gt: String? = null,
    @Polymorphic val new_captcha: Any? = null,
    val success: Int? = null
)
