/*
 * Serializable holder for two optional counts; missing fields decode to null defaults.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class RoadshowVideoCountModel(
    val count: Int? = null,
    val realAudienceCount: Int? = null
)
