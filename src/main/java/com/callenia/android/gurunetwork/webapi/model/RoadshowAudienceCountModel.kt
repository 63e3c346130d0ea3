package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * 路演观众人数
 */
@Serializable
data class RoadshowAudienceCountModel constructor(
    /**人次*/
    val count: Int? = null,
    val realAudienceCount: Int? = null,
)
