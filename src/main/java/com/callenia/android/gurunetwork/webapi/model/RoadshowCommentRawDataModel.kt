/*
 * Holds one roadshow comment for kotlinx.serialization; absent keys keep their defaults, so fields
 * may be null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class RoadshowCommentRawDataModel {
    var id: Int? = null
    var atTime: Long? = null
    var userId: Int? = null
    var nickName: String? = null
    var portraitUrl: String? = null
    var content: String? = null
    /**
     * Unlike the other fields, this defaults to false rather than null when the key is absent.
     */
    var myself: Boolean? = false
}
