/*
 * Holds one stock's capital-flow figures for kotlinx.serialization; each field defaults to null,
 * so keys missing from input still decode.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

/**
 * Makes the compiler generate this class's serializer.
 */
@Serializable
data class CapitalDistributionBean(
    val stockCode: String? = null,
    val buyAmount: Double? = null,
    val holdingChange: Long? = null,
    val stakeChange: Double? = null,
    val stockName: String? = null,
    val outflowRatio: Double? = null,
    val inflowRatio: Double? = null,
    val legendColor: Int? = null,
    val isItemSelected: Boolean? = null,
    val isInputOrNot: Boolean? = null
)
