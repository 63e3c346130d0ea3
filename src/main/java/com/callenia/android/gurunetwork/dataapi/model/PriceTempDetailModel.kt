/*
 * Serializable target price and candle list, each null when absent from input.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
data class PriceTempDetailModel(
    val targetPrice: Float? = null,
    val kdata: List<StockCandleKLineModel?>? = null
)
