/*
 * Holds the data for an article or news detail item, as kotlinx.serialization decodes it. The
 * sealed base declares every field as nullable with a null default, so any field absent from the
 * input simply stays null. The two subclasses add only the dynamicSource that Commentable
 * requires, which is the one value that tells an article from a news item.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.genericmodel.Commentable
import com.callenia.android.gurunetwork.quoteapi.model.StockBaseData
import kotlinx.serialization.Serializable

@Serializable
sealed class ArticleModel(override val id: Int? = null,
                          val title: String? = null,
                          val tag: TagModel? = null,
                          // 发布时间
                          val createTimestamp: Long? = null,
                          // 更新时间
                          val updateTimestamp: Long? = null,
                          // 封面
                          val coverImageUrl: String? = null,
                          // 存储了很多相关数据的数量
                          val count: RelatedDataModel? = null,
                          // 存储了评论数目
                          val statistic: StatisticModel? = null,
                          // 存储了 bool 关于是否存在音频文章
                          val radio: RadioModel? = null,
                          // 作者信息
                          val column: UserInfo? = null,
                          val album: AlbumInfo? = null,
                          // 存储 是否可以购买
                          val purchaseInfo: PurchaseInfo? = null,
                          // 免费阅读数量
                          val remainWordNumber: Int? = null,
                          // 文章概要
                          val summary: String? = null,
                          // 文章来源信息
                          val source: SourceFromModel? = null,
                          // 文章内容
                          val content: String? = null,
                          val file: String? = null,
                          // 相关公司信息
                          val relatedStocks: List<StockBaseData>? = null,
                          // 推荐阅读
                          val relatedArticles: List<ArticleRecommendBean>? = null,
                          // 相关资料？
                          val relatedInfos: List<ArticleRelatedInfoModel>? = null,
                          val readTime: Long? = null,
                          val wordCount: Int? = null,
                          val topic: TopicDetailModel? = null,
                          override val closeComment: Boolean? = null
) : Commentable {

    // 文章
    @Serializable
    class ArticleDetailModel : ArticleModel() {
        /**
         * Defaults to ARTICLE. The no-argument ArticleModel() call leaves every shared field null
         * until decoding fills it.
         */
        override val dynamicSource: DynamicSource = DynamicSource.ARTICLE
    }

    @Serializable
    class NewsDetailModel : ArticleModel() {
        /**
         * Follows the same pattern as the article subclass, with NEWS as the default kind.
         */
        override val dynamicSource: DynamicSource = DynamicSource.NEWS
    }
}
