/*
 * Models one roadshow comment for kotlinx serialization; every field is nullable and defaults to
 * null, so keys missing from the input decode as null.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

@Serializable
class RoadshowCommentInfo {
    var rid: Int? = null
    var atTimeDesc: String? = null
    var atTime: Long? = null
    var uid: Int? = null
    var nickname: String? = null
    var portraitUrl: String? = null
    var content: String? = null
    var certification: Certification? = null

    /**
     * Holds the commenter's certification, and both of its fields are optional in the same way.
     */
    @Serializable
    class Certification(
        var identity: String? = null,
        var title: String? = null,
    )
}
