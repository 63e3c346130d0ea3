/*
 * Serializable holder for buy/sell order-book data; one instance can carry a single level's
 * quantity and price, or nest instances of itself through its buy and sell lists.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class BuyAndSellData {

    /**
     * Every property defaults to null, so kotlinx.serialization treats each key as optional when
     * decoding.
     */
    var level: Int? = null
    var aggregateQuantity: Int? = null
    var aggregateQuantityStr: String? = null
    var price: Double? = null
    var priceStr: String? = null
    var numberOrder: Int? = null // 委托笔数

    var list: ArrayList<ArrayList<String?>>? = null
    var buySellTitle: String? = null
    var totalSize: String? = null
    var market: String? = null
    var preClosePrice: Double? = null

    var buy: ArrayList<BuyAndSellData>? = null
    var sell: ArrayList<BuyAndSellData>? = null

    var textColor: Int? = null

    var buyAndSellItems: ArrayList<BuyAndSellItem>? = null

}
