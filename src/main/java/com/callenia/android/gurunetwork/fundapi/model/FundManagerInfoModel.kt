/*
 * Holds a fund manager's name, term and performance, each left null when absent from the input.
 */
package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

@Serializable
data class FundManagerInfoModel(
    val name: String? = null,
    val term: Long? = null, // 任期
    val performance: Double? = null,
)
