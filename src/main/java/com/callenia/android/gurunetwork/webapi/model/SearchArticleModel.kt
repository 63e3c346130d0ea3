/*
 * Serializable search result that pairs an optional total count with a list of
 * RecommendRawDataModel.Contents entries.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.feedsflowmodel.RecommendRawDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SearchArticleModel (
    val totalCount: Int? = null,
    val list: List<RecommendRawDataModel.Contents?>? = null,
)
