/*
 * Serializable pair of stock code and market; either may be left null when absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class BatchAddStock(
    val stockCode: String? = null,
    val stockMarket: String? = null
)
