/*
 * Holds short-position figures decoded with kotlinx.serialization; every property is nullable, so
 * JSON nulls decode.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so each key must be present unless the Json configuration
 * allows otherwise.
 */
@Serializable
data class ShortDataDetail(
    val shortPositionShare: Long?,
    val shortPositionShareTradeDateTimestamp: Long?,
    val shortPositionStake: Double?,
    val shortCost: Double?,
    val shortPremiumRatio: Double?,
    val fastestDay: Double?,
    val closePriceTimestamp: Long?,
    val shortValue: Long?
)
