/*
 * Serializable holder for a list of Event items and moreLink; missing fields decode as null.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

@Serializable
data class EventsModel(
    val moreLink: String? = null,
    val list: List<Event>? = null
)
