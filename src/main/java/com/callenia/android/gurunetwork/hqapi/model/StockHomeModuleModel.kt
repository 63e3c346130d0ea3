/*
 * Groups module detail lists by industry, concept and region for serialization.
 */
package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.Serializable

/**
 * A field missing from the input is decoded as null.
 */
@Serializable
data class StockHomeModuleModel(
    val industry: List<StockModuleDetailModel>? = null,
    val concept: List<StockModuleDetailModel>? = null,
    val region: List<StockModuleDetailModel>? = null
)
