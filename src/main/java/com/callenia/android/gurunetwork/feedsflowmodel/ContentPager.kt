/*
 * Wraps a nullable list of nullable feed items, serialized as "contentPager", each item going
 * through FeedsFlowBasicModel.FeedsFlowSerializer.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "contentPager")
data class ContentPager(
    val content: List<@Serializable(with = FeedsFlowBasicModel.FeedsFlowSerializer::class) FeedsFlowBasicModel?>? = null
) : FeedsFlowDataModel()
