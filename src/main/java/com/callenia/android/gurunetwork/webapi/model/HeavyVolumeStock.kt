/*
 * Serializable stock record whose properties are all nullable and default to null, so keys missing
 * from the input decode as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class HeavyVolumeStock(
    val code: String? = null,
    val continueDay: Int? = null,
    val market: String? = null,
    val name: String? = null,
    val netChange: Double? = null,
    val turnoverValue: Double? = null,
    val volumeRatio: Double? = null,
)
