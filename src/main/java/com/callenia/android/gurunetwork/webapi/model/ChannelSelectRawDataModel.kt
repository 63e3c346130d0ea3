/*
 * Holds one channel entry decoded by kotlinx.serialization, which can nest further entries of the
 * same shape through subChannels.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so input missing any key still decodes: booleans become false,
 * priority 0, others null.
 */
@Serializable
data class ChannelSelectRawDataModel(
    val id: String? = null,
    val name: String? = null,
    val route: String? = null,
    val sortable: Boolean = false,
    val defaultSelected: Boolean = false,
    val priority: Int = 0,
    val subChannels: ArrayList<ChannelSelectRawDataModel>? = null,
    val backgroundImageUrl: String? = null,
    val summary: String? = null
)
