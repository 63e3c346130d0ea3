/*
 * Serializable record of four nullable fields; null defaults let input without these keys still
 * decode.
 */
package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

@Serializable
data class FundManagerStockModel(
    val route: String? = null,
    val name: String? = null,
    val term: Long? = null,
    val performance: Double? = null,
)
