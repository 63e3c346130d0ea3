/*
 * Enumerates meeting permission kinds for JSON exchange.
 */
package com.callenia.android.gurunetwork.research.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
enum class MeetingPermissionType {
    /**
     * Each Gson name matches its constant, so Gson and kotlinx.serialization agree on strings.
     */
    @SerializedName("SHOW_AUTH_USER")
    SHOW_AUTH_USER,

    @SerializedName("SHOW_PARTICIPATING_USERS")
    SHOW_PARTICIPATING_USERS,

    @SerializedName("SHOW_AUDIT_USER")
    SHOW_AUDIT_USER,
}
