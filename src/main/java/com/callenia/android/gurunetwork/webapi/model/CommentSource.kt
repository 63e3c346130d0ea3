/*
 * Lists the four comment sources, each with one lowercase wire string declared for both Gson and
 * kotlinx.serialization.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CommentSource {
    /**
     * Both annotations must change together, or the two serializers disagree.
     */
    @SerializedName("article")
    @SerialName("article")
    ARTICLE,
    @SerializedName("news")
    @SerialName("news")
    NEWS,
    @SerializedName("live")
    @SerialName("live")
    LIVE,
    @SerializedName("dynamic")
    @SerialName("dynamic")
    DYNAMIC;

    /**
     * Matches the serialized names only while they stay the lowercase constant names.
     */
    val key: String get() = name.lowercase(Locale.ROOT)
}
