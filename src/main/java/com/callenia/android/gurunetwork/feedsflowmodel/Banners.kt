/*
 * Holds banners as one feed-flow item under the serial name "banners"; absent content decodes to
 * null.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.webapi.model.Banner
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("banners")
@Serializable
data class Banners(val content: List<Banner?>? = null) : FeedsFlowDataModel()
