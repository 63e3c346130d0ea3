/*
 * Sort options for AH premium data, each carrying a fixed string in value.
 */
package com.callenia.android.gurunetwork.dataapi.model

enum class StockConnectAHPremiumSort(val value: String) {
    HS_PRICE("hsPrice"), HK_PRICE("hkPrice"), PREMIUM("premium")
}
