/*
 * Holds six optional values that kotlinx.serialization encodes or decodes as one record.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that lacks any key still decodes.
 */
@Serializable
data class LoginModel(
    val isNewUser: Boolean? = null,
    val uid: Int? = null,
    val token: String? = null,
    val neteaseToken: String? = null,
    val neteaseAccount: String? = null,
    val companyID: Int? = null,
)
