/*
 * Serializable record of one stock's figures; every field is nullable.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any field is absent from the input.
 */
@Serializable
data class HKSEStockInfo(val stakeSum: Double? = null, val stockName: String? = null, val stockType: String? = null, val updateTimestamp: Long? = null, val costOfPositions: Double? = null, val stockCode: String? = null, val premiumRatio: Double? = null)
