/*
 * Models one stock event that kotlinx.serialization or Gson can decode; every constructor field
 * defaults to null, so missing keys decode without failing.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StockEventDetailModel(
    val id: String? = null,
    val type: Category? = null,
    val content: String? = null,
    val tag: String? = null,
    val timestamp: Long? = null,
    val netChange: Double? = null,
    val route: String? = null,
    var yearTime: Long? = null,//年份的时间戳
    var isExpend: Boolean? = null, //默认不展开
) {
    /**
     * Declared outside the constructor, so these flags start false and are not constructor
     * arguments.
     */
    @Expose
    var isFirstItem: Boolean = false

    @Expose
    var isLastItem: Boolean = false

    @Serializable
    enum class Category {
        /**
         * Each constant carries both libraries' name annotations, so either parser maps the same
         * lowercase wire string.
         */
        @SerialName("live")
        @SerializedName("live")
        LIVE,

        @SerialName("unusual")
        @SerializedName("unusual")
        UNUSUAL
    }
}
