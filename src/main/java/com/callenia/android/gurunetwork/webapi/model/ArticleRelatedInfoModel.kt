/*
 * Holds one related item for an article as mutable nullable fields, readable through either
 * kotlinx.serialization or Gson.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ArticleRelatedInfoModel {
    var id: Int? = null
    var type: Category? = null
    var name: String? = null
    var link: String? = null
    var coverImageUrl: String? = null

    /**
     * Each constant carries the same name for both libraries, so either one maps a lowercase
     * string such as "hotspot" to the same constant.
     */
    @Serializable
    enum class Category {
        @SerialName("subject")
        @SerializedName("subject")
        SUBJECT,

        @SerialName("hotspot")
        @SerializedName("hotspot")
        HOTSPOT,

        @SerialName("column")
        @SerializedName("column")
        COLUMN
    }
}
