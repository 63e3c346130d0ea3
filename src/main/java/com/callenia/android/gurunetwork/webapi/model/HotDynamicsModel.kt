/*
 * Holds a version and a list of feed entries, each element passed through FeedsFlowSerializer;
 * every field and every element may be null.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.feedsflowmodel.FeedsFlowBasicModel
import kotlinx.serialization.Serializable

@Serializable
data class HotDynamicsModel(
    val version: String? = null,
    val contents: List<@Serializable(with = FeedsFlowBasicModel.FeedsFlowSerializer::class) FeedsFlowBasicModel?>? = null
)
