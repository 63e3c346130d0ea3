/*
 * Holds a community topic feed entry, serialized under the name "topic", with every field nullable
 * and defaulting to null. Equality and hashing use only topicId, which keeps the two consistent.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.webapi.model.ParticipateUser
import java.util.Objects
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "topic")
class CommunityTopInfo(
    val participateNum: Int? = null,
    val participateUsers: List<ParticipateUser?>? = null,
    val topicId: Int? = null,
    val topicImageUrl: String? = null,
    val topicName: String? = null,
    val vote: Boolean? = null,
    val link: String? = null,
) : FeedsFlowDataModel() {

    // Topics are identified by their id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is CommunityTopInfo) {
            // Two topics whose topicId is null in both also compare equal.
            other.topicId == topicId
        } else false
    }

    override fun hashCode(): Int {
        return Objects.hashCode(topicId)
    }

}
