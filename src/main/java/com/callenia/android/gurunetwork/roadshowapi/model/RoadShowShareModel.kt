/*
 * Serializable, mutable holder of a title, desc, cover URL and target URL; every field starts as
 * null until assigned.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

@Serializable
class RoadShowShareModel {
    var title: String? = null
    var desc: String? = null
    var coverUrl: String? = null
    var targetUrl: String? = null
}
