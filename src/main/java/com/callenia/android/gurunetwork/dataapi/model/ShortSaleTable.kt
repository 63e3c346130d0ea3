/*
 * Serializable pair of newest and daily-average short data; a field missing from the input decodes
 * as null.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
data class ShortSaleTable(
    val newestShortData: NewestShortDataTable? = null,
    val dailyAverageShortData: NewestShortDataTable? = null,
)
