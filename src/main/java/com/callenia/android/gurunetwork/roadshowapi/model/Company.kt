/*
 * Holds one company record that kotlinx.serialization can encode and decode.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode as null; only isSubscribed can change
 * after construction.
 */
@Serializable
data class Company(
    val id: Int? = null,
    val name: String? = null,
    val intro: String? = null,
    val icon: String? = null,
    val market: String? = null,
    val code: String? = null,
    val isCertificated: Boolean? = null,
    var isSubscribed: Boolean? = null,
    val isListed: Boolean? = null,
)
