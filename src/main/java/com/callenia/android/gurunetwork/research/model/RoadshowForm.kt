/*
 * Names the two roadshow formats, with Gson names equal to the constant names that
 * kotlinx.serialization also uses.
 */
package com.callenia.android.gurunetwork.research.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
enum class RoadshowForm {
    @SerializedName("VIDEO")
    VIDEO,

    @SerializedName("PHONE")
    PHONE,
}
