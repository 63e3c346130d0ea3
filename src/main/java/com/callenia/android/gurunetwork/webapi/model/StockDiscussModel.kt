/*
 * Serializable holder for one long or short post, where every field is nullable and defaults to
 * null; the TimestampPageable timestamp comes from the post's creation time.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * 长、短文model
 */
@Serializable
data class StockDiscussModel(
    val refId: Int? = null,
    val title: String? = null,
    val content: String? = null,
    val route: String? = null,
    val pictureUrls: List<String?>? = null,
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
    val comments: List<CommentModel>? = null
) : TimestampPageable {
    /**
     * Set once from createTimestamp at construction. Because it is declared in the body, equals,
     * hashCode and toString ignore it, and copy() resets it to the copy's createTimestamp.
     */
    override var timestamp: Long? = createTimestamp
}
