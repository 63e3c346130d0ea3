/*
 * Serializable mutable record in which every field has a default, so any key may be missing when
 * it is decoded.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class RecommendFollowRawDataModel {
    var avatar: String? = null
    var name: String? = null
    var intro: String? = null
    var refId: Int? = null
    var source: String? = null
    var isSelect = false
}
