/*
 * Serializable topic detail payload; every field defaults to null, so keys missing from the input
 * still decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.feedsflowmodel.DynamicModel
import kotlinx.serialization.Serializable

@Serializable
class TopicDetailRawDataModel {
        val topicName: String? = null
        val summary: String? = null
        val topicImageUrl: String? = null
        val participateUsers: List<ParticipateUser>? = null
        val participateNum: Int? = null
        /**
         * Unlike the vals around it, this is var, so it can be reassigned after decoding.
         */
        var participateNumStr: String? = null
        val vote: VoteMessage? = null
        var hotDynamics: List<DynamicModel.General>? = null
        var newDynamics: List<DynamicModel.General>? = null
}
