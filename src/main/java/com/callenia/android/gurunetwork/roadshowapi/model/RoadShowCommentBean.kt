/*
 * Serializable comment payload holding an aidExt string and a nullable list of nullable
 * RoadshowCommentInfo entries.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

@Serializable
class RoadShowCommentBean {
    var aidExt: String? = null
    var list: List<RoadshowCommentInfo?>? = null
}
