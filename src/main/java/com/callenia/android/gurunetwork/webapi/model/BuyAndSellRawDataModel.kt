/*
 * Serializable market snapshot holding a previous close price plus separate buy and sell lists of
 * BuyAndSellData.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class BuyAndSellRawDataModel {
    var market: String? = null
    var preClosePrice: Double? = null
    var buy: ArrayList<BuyAndSellData>? = null
    var sell: ArrayList<BuyAndSellData>? = null
}
