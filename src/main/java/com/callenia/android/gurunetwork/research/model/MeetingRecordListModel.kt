/*
 * Serializable wrapper whose records list, and each entry in it, may be null.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
data class MeetingRecordListModel(
    val records: List<MeetingRecordItemModel?>?
)
