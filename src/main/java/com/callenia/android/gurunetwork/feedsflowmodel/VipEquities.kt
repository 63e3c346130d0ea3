/*
 * Feed item holding a nullable list of VipEquity entries, where any entry may be null.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.webapi.model.VipEquity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tagged "vipEquities" in polymorphic form; content defaults to null.
 */
@SerialName("vipEquities")
@Serializable
data class VipEquities(
    val content: List<VipEquity?>? = null
) : FeedsFlowDataModel();
