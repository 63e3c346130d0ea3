/*
 * Serializable wrapper whose "data" list of assistant records decodes to null when the key is
 * absent.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
data class AssistantListModel(
    val data: List<AssistantRecordModel>? = null
)
