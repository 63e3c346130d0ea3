/*
 * Serializable holder for an optional count and an optional StockModuleDetailModel list.
 */
package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when either key is missing.
 */
@Serializable
data class StockModuleListModel(
    val count: Int? = null,
    val list: List<StockModuleDetailModel>? = null,
)
