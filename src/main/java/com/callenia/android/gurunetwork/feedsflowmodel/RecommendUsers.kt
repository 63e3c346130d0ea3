/*
 * Feed item holding recommended users; the list itself and each of its entries may be null.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.feedsflowmodel.submodels.RecommendedUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("recommendedUsers")
@Serializable
data class RecommendUsers(
    val content: List<RecommendedUser?>? = null
) : FeedsFlowDataModel()
