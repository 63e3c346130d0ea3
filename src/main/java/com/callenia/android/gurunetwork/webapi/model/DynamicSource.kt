/*
 * Lists the kinds of content source. Each constant carries one lowercase wire name that is shared
 * by Gson and kotlinx.serialization, so both parsers map it the same way.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DynamicSource {
    @SerializedName("article")
    @SerialName("article")
    ARTICLE,
    @SerializedName("news")
    @SerialName("news")
    NEWS,
    @SerializedName("dynamic")
    @SerialName("dynamic")
    DYNAMIC,
    @SerializedName("live")
    @SerialName("live")
    LIVE,
    @SerializedName("moment_dynamic")
    @SerialName("moment_dynamic")
    MOMENT_DYNAMIC,
    @SerializedName("comment")
    @SerialName("comment")
    COMMENT;

    /**
     * Lowercases the constant name on each read. For every constant this equals its serialized
     * name; for example, MOMENT_DYNAMIC gives "moment_dynamic".
     */
    val key: String
        get() = name.lowercase()
}
