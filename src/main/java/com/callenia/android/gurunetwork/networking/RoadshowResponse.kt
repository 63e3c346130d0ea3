/*
 * Serializable response envelope: error code, message, optional total count and a typed payload.
 */
package com.callenia.android.gurunetwork.networking

import kotlinx.serialization.Serializable

@Serializable
data class RoadshowResponse<T>(
    val errCode: Int,
    val errMsg: String,
    val totalCount: Int? = null,
    val data: T? = null,
)
