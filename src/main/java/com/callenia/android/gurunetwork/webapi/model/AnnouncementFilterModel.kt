/*
 * Serializable announcement filter option with a type, its display name and a mutable selection
 * flag.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementFilterModel(
    val type: String? = null,
    val typeName: String? = null,
    var isSelected: Boolean? = null
)
