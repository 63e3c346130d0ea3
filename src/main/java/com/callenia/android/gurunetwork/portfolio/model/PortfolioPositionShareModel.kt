/*
 * Serializable share payload for a portfolio's history records and totals; every field is nullable
 * and defaults to null, so missing keys still decode.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class PortfolioPositionShareModel(
    val data: List<HistoryRecordDetailModel>? = null,
    val portfolioName: String? = null,
    val totalProfit: Double? = null,
    val portfolioCode: String? = null,
    val timestamp: Long? = null,
)
