/*
 * Decoded subject detail: subject and topics may be absent, but the stock pool is required.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class SubjectDetailDataModel(
    var subject: SubjectDetailDataBean? = null,
    var topicList: List<TopicDataModel>? = null,
    var stockPool: StockPool
)
