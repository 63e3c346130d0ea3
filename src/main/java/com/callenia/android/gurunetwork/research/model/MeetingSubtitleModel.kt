/*
 * Serializable pair of two required strings; decoding fails when either field is missing.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
data class MeetingSubtitleModel(
    val id: String,
    val translateText: String
)
