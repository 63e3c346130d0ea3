/*
 * Feed item holding a nullable list of VipTrail entries, where any entry may be null.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.webapi.model.VipTrail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tagged "trials" in polymorphic form; a missing content field decodes to null.
 */
@SerialName("trials")
@Serializable
data class Trails(
    val content: List<VipTrail?>? = null
) : FeedsFlowDataModel();
