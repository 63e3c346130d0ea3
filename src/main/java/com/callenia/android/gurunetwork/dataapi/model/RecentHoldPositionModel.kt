/*
 * Serializable pair of an optional timestamp and main net inflow, each null when missing from
 * input.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
data class RecentHoldPositionModel(
    val timestamp: Long? = null,
    val mainNetInflow: Double? = null,
)
