/*
 * Serializable stock trading snapshot whose fields are all nullable and default to null, so keys
 * missing from the input decode as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Kept for existing callers; new code should use StockDetailModel.
 */
@Deprecated("use StockDetailModel")
@Serializable
class BaseStockDetailModel(

    var isTrading: Boolean? = null,

    var market: String? = null,

    var category: String? = null,

    var tradingInfo: TradingInfo? = null,

    var tradeStatusDesc: String? = null,
    val listedState: String? = null,
    val relatedMarket: RelatedMarket? = null
)
