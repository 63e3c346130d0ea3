/*
 * Carries one search-result topic, decoded by kotlinx.serialization as an entry of
 * SearchTopicModel's list.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let absent keys decode; only participateNum is mutable.
 */
@Serializable
data class SearchTopicDetailModel(val topicId: Int? = null,
                                  val topicName: String? = null,
                                  var participateNum: String? = null,
                                  val createTimestamp: Long? = null,
                                  val summary: String? = null,
                                  val relatedCount: Int? = null)
