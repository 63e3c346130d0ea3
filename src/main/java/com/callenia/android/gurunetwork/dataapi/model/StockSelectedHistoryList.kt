/*
 * Serializable holder of a nullable count and a nullable list of StockSelectedHistoryModel
 * entries, both defaulting to null.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
data class StockSelectedHistoryList(
    var count: Int? = null,
    var list: List<StockSelectedHistoryModel>? = null
)
