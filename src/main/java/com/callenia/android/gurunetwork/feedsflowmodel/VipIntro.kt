/*
 * Groups banner entries under the serial name "vipIntro"; both the list and each element may be
 * null.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("vipIntro")
data class VipIntro(
    val content: List<VipImageItem?>? = null
) : FeedsFlowDataModel()
