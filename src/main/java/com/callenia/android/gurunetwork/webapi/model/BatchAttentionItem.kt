/*
 * Mutable serializable item holding a source, an integer refId and a push flag, each null until
 * set.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class BatchAttentionItem {
    var source: String? = null
    var refId: Int? = null

    // 是否推送
    var isPush: Boolean? = null
}
