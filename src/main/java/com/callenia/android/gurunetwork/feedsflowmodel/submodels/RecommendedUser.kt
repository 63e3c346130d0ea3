/*
 * A serializable suggested-user record whose equality and hash depend only on userId, so instances
 * with matching ids are treated as the same user.
 */
package com.callenia.android.gurunetwork.feedsflowmodel.submodels

import java.util.Objects
import kotlinx.serialization.Serializable

@Serializable
class RecommendedUser {
    var userType: Int? = 0
    var createDate: Long? = 0
    var nick: String? = null
    var userId: Int? = 0
    var avatar: String? = null
    var userBrief: String? = null
    var updateDate: Long? = 0
    var subscribed: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        return if (this === other) {
            true
        } else if (other is RecommendedUser) {
            // Only userId is compared, and two null ids count as equal.
            other.userId == userId
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // A null userId hashes as -1, the same hash as a userId of -1.
        return Objects.hashCode(userId ?: -1)
    }
}
