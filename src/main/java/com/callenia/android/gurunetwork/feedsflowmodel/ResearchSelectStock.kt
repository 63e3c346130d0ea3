/*
 * Feed item tagged "selectStock" by kotlinx.serialization, holding a VipMessage list that may be
 * null or empty.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.webapi.model.viphome.VipMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("selectStock")
data class ResearchSelectStock(val content : List<VipMessage>?) : FeedsFlowDataModel()
