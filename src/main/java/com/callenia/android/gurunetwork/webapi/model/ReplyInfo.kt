/*
 * Mutable serializable record whose four fields start null and stay null when their keys are
 * absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class ReplyInfo {
    var userId: Int? = null
    var avatar: String? = null
    var nick: String? = null
    var content: String? = null
}
