/*
 * Holds one recommended feed item as a mutable record that kotlinx.serialization decodes
 * polymorphically. The sealed base carries every field, and the three empty subclasses differ only
 * in the type name each registers. The overridden timestamp and purchaseInfo properties implement
 * TimestampPageable and Purchasable. Equality and hashing rest on contentId alone.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.webapi.model.ArticleCount
import com.callenia.android.gurunetwork.webapi.model.Purchasable
import com.callenia.android.gurunetwork.webapi.model.PurchaseInfo
import com.callenia.android.gurunetwork.webapi.model.StatisticModel
import com.callenia.android.gurunetwork.webapi.model.Stock
import com.callenia.android.gurunetwork.webapi.model.ThemeHotModel
import com.callenia.android.gurunetwork.webapi.model.TimestampPageable
import com.callenia.android.gurunetwork.webapi.model.VipEquity

import java.util.Objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class RecommendRawDataModel : FeedsFlowDataModel(), java.io.Serializable , Purchasable, TimestampPageable {

    var isFollow = false
    var isTheme = false

    var tagColor : String? = null

    var tagName : String? = null

    var title : String ? = null

    var coverImages : List<String?>? = null

    override var timestamp : Long? = null

    var stocks : List<Stock?>? = null

    var source : String? = null

    var sourceLink : String? = null

    var sourceAvatar : String? = null

    var link : String? = null

    var time : String? = null

    var isWatch = false
    var isShowHead = false

    var subjectHeadUrl : String? = null

    var subjectName : String? = null

    var isLast = false

    var id : Int? = null

    var subjectLink : String? = null

    var subject : ThemeHotModel? = null

    var widePicTitle : String ? = null

    var isPushOpened : Boolean? = null // 推送标记

    var summary : String?  = null

    var articleStatus: String? = null

    var commentCount : Int? = null

    var contentId : Int? = null

    var contentCount : ArticleCount? = null

    var nick : String ? = null
    var vipEquity: VipEquity? = null


    // Items are identified by contentId only
    override fun equals(other: Any?): Boolean {
        if (null == other) return false
        if (this === other) return true
        // The subclass is ignored, so a VipArticle and a Contents with the same contentId are
        // equal, and two items whose contentId is null also compare equal.
        return other is RecommendRawDataModel && other.contentId == contentId
    }

    override fun hashCode(): Int {
        // A null contentId hashes as -1, which keeps hashing consistent with equals treating null
        // ids as equal. An item whose contentId is actually -1 shares that hash but not equality.
        return Objects.hashCode(contentId ?: -1)
    }
    override var purchaseInfo : PurchaseInfo? = null
    var isPay : Boolean? = null

    /**
     * 文章的统计信息
     */
    var statistic: StatisticModel? = null

    /**
     * The SerialName values are the type discriminators in the serialized data, so renaming a
     * class leaves its wire name unchanged.
     */
    @Serializable
    @SerialName("contents")
    class Contents : RecommendRawDataModel()

    @Serializable
    @SerialName("coreAsset")
    class CoreAssertArticle : RecommendRawDataModel()

    @Serializable
    @SerialName("vipArticle")
    class VipArticle : RecommendRawDataModel()
}
