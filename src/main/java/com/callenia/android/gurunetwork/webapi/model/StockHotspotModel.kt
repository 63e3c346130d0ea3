/*
 * Carries one stock hotspot record for serialization, with every field nullable and defaulting to
 * null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let kotlinx.serialization decode input that omits any of these keys.
 */
@Serializable
data class StockHotspotModel(
    val id: String? = null,
    val name: String? = null,
    val summary: String? = null,
    val visitCount: Int? = null,
    val latestUpdateTimestamp: Long? = null,
    val contentRoute: String? = null
)
