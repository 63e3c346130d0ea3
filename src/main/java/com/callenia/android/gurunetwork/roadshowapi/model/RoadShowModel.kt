/*
 * Holds one road show entry for kotlinx.serialization; every field is nullable and defaults to
 * null, so keys missing from the input decode without error.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

/**
 * liveStatus goes through LiveStateSerializer instead of the serializer generated for LiveState.
 */
@Serializable
data class RoadShowModel(
    val id: Int? = null,
    val cid: Int? = null,
    val companyName: String? = null,
    val coverUrl: String? = null,
    val intro: String? = null,
    val link: String? = null,
    @Serializable(with = LiveStateSerializer::class)
    val liveStatus: LiveState? = null,
    val logoUrl: String? = null,
    val openTime: Long? = null,
    val title: String? = null,
    val viewCount: Int? = null
)
