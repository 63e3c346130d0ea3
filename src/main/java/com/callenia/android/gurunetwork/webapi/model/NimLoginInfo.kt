/*
 * Serializable login credentials; the account maps to JSON key accId under both Gson and
 * kotlinx.serialization.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NimLoginInfo(
    @SerializedName("accId")
    @SerialName("accId")
    var account: String? = null,
    var token: String? = null
)
