/*
 * Serializable sponsor record; both fields default to null when missing.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class Sponsor(
    val sponsorLink: String? = null,

    val sponsorName: String? = null
)
