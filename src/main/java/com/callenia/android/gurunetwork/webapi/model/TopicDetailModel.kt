/*
 * Holds a topic's detail as decoded by kotlinx.serialization: counts, summary, image, related
 * investment targets, vote and link, each nullable.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes without error.
 */
@Serializable
data class TopicDetailModel(
    val discussCount: Int? = null,
    val participateNum: Int? = null,
    val readCount: Int? = null,
    val relations: List<InvestmentTargetModel?>? = null,
    val summary: String? = null,
    val summaryRoute: String? = null,
    val topicId: Int? = null,
    val topicImageUrl: String? = null,
    val topicName: String? = null,
    val type: String? = null,
    val vote: VoteMessage? = null,
    val link: String? = null
)
