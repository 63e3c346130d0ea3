/*
 * Holds one article's detail payload as a kotlinx.serialization data class, combining its text,
 * timestamps, media, purchase details and related stocks, articles and infos.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.quoteapi.model.StockBaseData
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so JSON that omits any key still decodes, and a
 * null entry inside a related list decodes as null instead of rejecting the list.
 */
@Serializable
data class ArticleDetailModel(
    val id: Int? = null,
    val title: String? = null,
    val tag: TagModel? = null,
    val createTimestamp: Long? = null,
    val updateTimestamp: Long? = null,
    val coverImageUrl: String? = null,
    val count: RelatedDataModel? = null,
    val statistic: StatisticModel? = null,
    val radio: RadioModel? = null,
    val column: UserInfo? = null,
    val album: AlbumInfo? = null,
    val purchaseInfo: PurchaseInfo? = null,
    val remainWordNumber: Int? = null,
    val summary: String? = null,
    val source: SourceFromModel? = null,
    val content: String? = null,
    val file: String? = null,
    val relatedStocks: List<StockBaseData?>? = null,
    val relatedArticles: List<ArticleRecommendBean?>? = null,
    val relatedInfos: List<ArticleRelatedInfoModel?>? = null,
    @Deprecated("use purchaseInfo.inlineProductPage")
    val middleRoute: String? = null
)
