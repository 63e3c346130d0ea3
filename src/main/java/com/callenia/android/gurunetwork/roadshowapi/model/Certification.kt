/*
 * Holds a certification's identity and title; either field missing from serialized input decodes
 * to null.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

@Serializable
data class Certification(
    val identity: String? = null,
    val title: String? = null
)
