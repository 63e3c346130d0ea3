/*
 * Describes a followable item as a serializable data holder whose properties are all mutable and
 * nullable, with a Category enum that both Gson and kotlinx.serialization map to the same
 * lowercase JSON names.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization accepts JSON that omits any of them.
 */
@Serializable
data class FollowInfo(
    var id: Int? = null,
    var category: Category? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var route: String? = null,
    var market: GuruStock.Market? = null,
    var isFollowed: Boolean? = null,
    var comeFrom: String? = null,
    var stockCode: String? = null,
    var isVip: Boolean? = null,

    var showRoles: List<ShowRole>? = null,
    var type: Category? = null,
    var membership: UserInfo.Membership? = null

) {
    /**
     * Both the category and type properties use this enum.
     */
    @Serializable
    enum class Category {
        /**
         * Each constant needs both annotations so that Gson and kotlinx.serialization read and
         * write the same name. Changing only one makes the two libraries disagree.
         */
        @SerializedName("subject")
        @SerialName("subject")
        SUBJECT,

        @SerializedName("hotspot")
        @SerialName("hotspot")
        HOTSPOT,

        @SerializedName("column")
        @SerialName("column")
        COLUMN,

        @SerializedName("user")
        @SerialName("user")
        USER,

        @SerializedName("stock")
        @SerialName("stock")
        STOCK
    }

}
