package com.callenia.android.gurunetwork.webapi.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 相册信息
 */
@Serializable
data class AlbumInfo(
    // 封面
    val coverImage: String? = null,
    // 购买信息
    val purchaseInfo: PurchaseInfo? = null,
    // 摘要图片
    val summaryImages: List<String>? = null,
    // 标题
    val title: String? = null,
    // 摘要
    val summary: String? = null,
    // 类型
    val type: AlbumType? = null,
    val link: String? = null,
) {
    // 相册类型
    @Serializable
    enum class AlbumType {
        // 工具
        @SerialName("tool")
        @SerializedName("tool")
        TOOL,

        // 内容
        @SerialName("content")
        @SerializedName("content")
        CONTENT
    }
}
