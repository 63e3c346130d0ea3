package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes; callers must
 * null-check each value before use.
 */
@Serializable
data class SearchUserDetailModel(
    @SerialName("userId")
    val userId: String? = null,
    @SerialName("avatar")
    val avatar: String? = null,
    @SerialName("usernameDisp")
    val usernameDisp: String? = null,
    @SerialName("userType")
    val userType: String? = null,
    @SerialName("userCount")
    val userCount: UserCount? = null,
    @SerialName("username")
    val username: String? = null
) {
    /**
     * The user's counts; nothing in the app reads them, so it declares none.
     */
    @Serializable
    class UserCount
}
