package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * Research meeting introduction picture
 */
@Serializable
data class MeetingIntroPicModel(
    val title: String? = null,
    val type: ContactListModel.Type? = null,
    val url: String? = null
)
