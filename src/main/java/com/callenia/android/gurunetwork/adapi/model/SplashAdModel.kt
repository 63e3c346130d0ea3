/*
 * Serializable splash ad data with nullable defaults; link alone stays mutable after construction.
 */
package com.callenia.android.gurunetwork.adapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SplashAdModel(
    val imgUrl: String? = null,
    var link: String? = null,
    val delay: Int? = null,
    val logoUrl: String? = null,
    val deviceType: String? = null
)
