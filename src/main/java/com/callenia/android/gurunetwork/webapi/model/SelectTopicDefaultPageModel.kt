/*
 * Serializable wrapper for a topic list; an absent list decodes as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SelectTopicDefaultPageModel(
    val topicList: List<TopicDetailModel?>? = null,
)
