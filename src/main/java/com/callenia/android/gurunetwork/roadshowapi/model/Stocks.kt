/*
 * Serializable stock code-and-name pair; absent fields deserialize as null.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

@Serializable
data class Stocks(
    val stockCode: String? = null,
    val stockName: String? = null,
)
