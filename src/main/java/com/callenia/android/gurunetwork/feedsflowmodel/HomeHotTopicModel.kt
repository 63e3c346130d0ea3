/*
 * Feed section model that pairs an optional header with a list of hot topics, both null when
 * absent.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.webapi.model.TopicDetailModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name marks the subtype when FeedsFlowDataModel is decoded polymorphically.
 */
@SerialName("popularHotTopic")
@Serializable
data class HomeHotTopicModel(
    var sectionHeader: SectionHeader? = null,
    var hotTopics: List<TopicDetailModel>? = null
) : FeedsFlowDataModel()
