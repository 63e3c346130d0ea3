/*
 * Serializable feed item holding an optional icon URL and a list of entries with content, route
 * and title, all nullable.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Names this type in serialized data.
 */
@SerialName("scrollBar")
@Serializable
data class ScrollBar(
    val contents: List<Content?>? = null,
    val iconUrl: String? = null
) : FeedsFlowDataModel() {
    /**
     * Every field defaults to null, so absent keys still decode.
     */
    @Serializable
    data class Content(
        val content: String? = null,
        val route: String? = null,
        val title: String? = null
    )
}
