/*
 * Three review states, each mapped to the same lowercase string by kotlinx.serialization and Gson.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReviewStatus {
    /**
     * Each constant carries both annotations; without one, that library would use the uppercase
     * constant name.
     */
    @SerialName("pending")
    @SerializedName("pending")
    PENDING,

    @SerialName("approved")
    @SerializedName("approved")
    APPROVED,

    @SerialName("rejected")
    @SerializedName("rejected")
    REJECTED
}
