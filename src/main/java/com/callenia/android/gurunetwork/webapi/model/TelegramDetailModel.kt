/*
 * Holds the detail payload for one telegram item, decoded with kotlinx.serialization into nullable
 * fields. It implements Commentable by taking id and closeComment from the payload, while
 * dynamicSource is always LIVE for this type.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.genericmodel.Commentable
import com.callenia.android.gurunetwork.quoteapi.model.StockBaseData
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter is nullable and defaults to null, so decoding succeeds whether a key
 * is missing or sent as null. Callers must therefore null-check each field. Both link and route
 * are decoded independently, so neither is filled in from the other.
 */
@Serializable
data class TelegramDetailModel(
    override val id: Int? = null,
    val title: String? = null,
    val createTime: Long? = null,
    val createTimestamp: Long? = null,
    val updateTimestamp: Long? = null,
    val coverImageUrl: String? = null,
    val count: RelatedDataModel? = null,
    val statistic: StatisticModel? = null,
    val content: String? = null,
    val relatedStocks: List<StockBaseData>? = null,
    val relatedInfos: List<ArticleRelatedInfoModel>? = null,
    val pictures: List<String>? = null,
    val relatedArticles: List<ArticleRecommendBean>? = null,
    val source: SourceFromModel? = null,
    val interpretation: TelegramParseModel? = null,
    val level: Int? = null,
    override val closeComment: Boolean? = null,
    @Deprecated("use route")
    val link: String? = null,
    val isFav: Boolean? = null,
    val route: String? = null,
    val contentPrefix: String? = null
) : Commentable {
    // Serialized, but not part of the constructor, copy, equals or hashCode
    override val dynamicSource: DynamicSource = DynamicSource.LIVE
}
