/*
 * Holds a serializable record with text, pictures, linked stocks, author fields and related
 * articles, with stock entries nested as UserStockBase; every property is nullable and defaults to
 * null, so decoding tolerates missing keys.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Only link is a var, so it alone can be reassigned after decoding; other fields need copy().
 */
@Serializable
@Deprecated("Do not use")
data class TelegramModel(
    val id: Int? = null,
    val content: String? = null,
    val createTime: Long? = null,
    var link: String? = null,
    val reading: Int? = null,
    val pictureList: List<String?>? = null,
    val level: Int? = null,
    val stockList: List<UserStockBase?>? = null,
    val title: String? = null,
    val type: Int? = null,
    val linkName: String? = null,
    val userId: Int? = null,
    val pushRss: Int? = null,
    val nick: String? = null,
    val shortTitle: String? = null,
    val types: String? = null,
    val isRecommend: Int? = null,
    val followInfo: FollowInfo? = null,
    val relationArticles: List<ArticleRecommendBean?>? = null,
    val relatedInfos: List<ArticleRelatedInfoModel?>? = null,
    val isFav: Boolean? = null,
    val interpretation: TelegramParseModel? = null
) {

    /**
     * Element type of stockList; stockCode and userStock are vars and can be changed in place.
     */
    @Serializable
    @Deprecated("Do not use")
    data class UserStockBase(
        val stockType: String? = null,
        var stockCode: String? = null,
        val stockName: String? = null,
        var userStock: Boolean? = null
    )
}
