/*
 * Sort keys whose string values equal the three numeric property names of StockConnectDealTopItem.
 */
package com.callenia.android.gurunetwork.dataapi.model

enum class StockConnectDealTopSort(val value: String) {
    NET_CHANGE("netChange"), NET_VALUE("netValue"), TRADE_AMOUNT("tradeAmount")
}
