/*
 * Describes one interaction message as a kotlinx.serialization class whose mutable, nullable
 * fields keep their defaults when absent from input.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class InteractionMessageModel {
    var link: String? = null
    var vip: Boolean? = null
    /**
     * A missing id or userId reads as 0, not null.
     */
    var id: Int? = 0
    var type: String? = null
    var userId: Int? = 0
    var avatar: String? = null
    var nick: String? = null
    var behavior: String? = null
    var content: String? = null
    var timestamp: Long? = null
    var article: Article? = null
    var isFollow: Boolean? = null
    var replyInfo: ReplyInfo? = null
}
