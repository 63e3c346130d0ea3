/*
 * Feed section model listing hot themes under the serial name hotSubjects, with a nullable list
 * and nullable entries.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.webapi.model.ThemeHotModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("hotSubjects")
@Serializable
data class HotThemes(
    val content: List<ThemeHotModel?>? = null
) : FeedsFlowDataModel()
