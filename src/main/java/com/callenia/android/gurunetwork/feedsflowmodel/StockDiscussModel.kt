/*
 * Describes one discussion or news item in the feed, decoded with kotlinx.serialization. Every
 * constructor property is nullable and defaults to null, so a missing key decodes to null instead
 * of failing. The class exposes refId, source and createTimestamp through the id, dynamicSource
 * and timestamp members it overrides.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.genericmodel.Commentable
import com.callenia.android.gurunetwork.webapi.model.DynamicSource
import com.callenia.android.gurunetwork.webapi.model.FollowInfo
import com.callenia.android.gurunetwork.webapi.model.RoadshowInfoRawDataModel
import com.callenia.android.gurunetwork.webapi.model.SharedThingsBean
import com.callenia.android.gurunetwork.webapi.model.ShortVideo
import com.callenia.android.gurunetwork.webapi.model.TagModel
import com.callenia.android.gurunetwork.webapi.model.TimestampPageable
import com.callenia.android.gurunetwork.webapi.model.Topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "news" is this class's serial name, which kotlinx.serialization uses as its type value when it
 * is handled as a FeedsFlowDataModel.
 */
@Serializable
@SerialName("news")
data class StockDiscussModel(
    val refId: Int? = null,
    val title: String? = null,
    val content: String? = null,
    val route: String? = null,
    val pictureUrls: List<String>? = null,
    val createTimestamp: Long? = null,
    val isShowComment: Boolean? = null,
    val isShowLike: Boolean? = null,
    val followInfo: FollowInfo? = null,
    val sharedThings: SharedThingsBean? = null,
    val source: DynamicSource? = null,
    val topic: Topic? = null,
    val video: ShortVideo? = null,
    val count: Count? = null,
    var isFavorite: Boolean? = null,
    var isLike: Boolean? = null,
    var timeStr: String? = null,
    var isLast: Boolean? = null,
    var isWhiteBg: Boolean? = null,
    val tag: TagModel? = null,
    val comments: List<DynamicModel.CommentModel>? = null,
    val displayTimestamp: Long? = null,
    override val closeComment: Boolean? = null,
    val portfolios: List<String>? = null,
    val adjustTimestamp: Long? = null,
    val reviewStatus: ReviewStatus? = null,
    val roadshow: RoadshowInfoRawDataModel? = null
) : FeedsFlowDataModel(), TimestampPageable, Commentable {

    /**
     * like, comment and read are var so counts can change in place; share and favorite stay as
     * decoded.
     */
    @Serializable
    data class Count(
        var like: Int? = null,
        var comment: Int? = null,
        val share: Int? = null,
        var read: Int? = null,
        val favorite: Int? = null
    )

    /**
     * Starts as createTimestamp and, being declared in the body, is left out of equals, hashCode
     * and copy, and copy() resets it.
     */
    override var timestamp: Long? = createTimestamp

    /**
     * id and dynamicSource are set once from refId and source when the object is built.
     */
    override val id = refId
    override val dynamicSource = source

}
