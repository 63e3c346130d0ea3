/*
 * Enumerates the vote states carried in web API data.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VoteType {
    /**
     * Both annotations give the same lowercase wire name, so Gson and kotlinx.serialization map it
     * alike.
     */
    @SerializedName("voted")
    @SerialName("voted")
    VOTED,

    @SerializedName("end")
    @SerialName("end")
    END,

    @SerializedName("normal")
    @SerialName("normal")
    NORMAL
}
