/*
 * Serializable calendar entry whose date, cover and meetings all default to null when absent.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

@Serializable
data class RoadShowCalendar(val date: Long?=null, val cover: String? = null, val meetings: List<String?>? = null)
