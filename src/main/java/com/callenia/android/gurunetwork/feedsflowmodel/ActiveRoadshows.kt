/*
 * Holds active roadshow entries as one feed-flow item; absent content decodes to null, and
 * individual entries may also be null.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.webapi.model.viphome.RoadshowActiveModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("activeRoadshows")
@Serializable
data class ActiveRoadshows(
    val content: List<RoadshowActiveModel?>? = null,
) : FeedsFlowDataModel()
