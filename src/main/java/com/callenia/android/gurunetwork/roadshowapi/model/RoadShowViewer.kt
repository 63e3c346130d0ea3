/*
 * Immutable serializable viewer record whose properties all default to null, so any field missing
 * from decoded input stays null instead of failing.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

@Serializable
data class RoadShowViewer(
    val nickname: String? = null,
    val portraitUrl: String? = null,
    val uid: Int? = null,
    val position: String? = null,
    val certification: Certification? = null
)
