/*
 * Carries a popular-hotspots feed item, tagged by its serial name when decoded polymorphically;
 * both fields default to null when absent.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.webapi.model.HotSubjectDetailModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("popularHotspots")
data class HomeHotSubjectModel(
    var hasMoreData: Boolean? = null,
    var subjects: MutableList<HotSubjectDetailModel>? = null,
) : FeedsFlowDataModel()
