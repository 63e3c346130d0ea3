/*
 * One banner entry; its image URL and route default to null when absent from the data.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialization identifies this type by "inviteBanner", not by its class name.
 */
@Serializable
@SerialName("inviteBanner")
data class VipImageItem(
    val imageUrl: String? = null,
    val route: String? = null
) : FeedsFlowDataModel()
