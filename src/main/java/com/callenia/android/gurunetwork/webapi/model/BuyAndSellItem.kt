/*
 * Serializable price and stock-name pair; any field missing from the input stays null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class BuyAndSellItem {
    var price: String? = null
    var stockName: String? = null
}
