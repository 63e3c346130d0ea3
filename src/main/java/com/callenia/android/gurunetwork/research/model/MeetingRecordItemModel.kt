/*
 * Holds one meeting record entry as a serializable value type with no behavior of its own.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that is missing any of these keys.
 */
@Serializable
data class MeetingRecordItemModel(
    val recordId: Int? = null,
    val conferenceId: Int? = null,
    val title: String? = null,
    val summary: String? = null,
    val offsetTime: Int? = null,
    val recordTime: Int? = null,
    val recordStartTime: Long? = null,
    val recordEndTime: Long? = null,
)
