/*
 * Three enum constants, each exposing a camelCase string through its value property.
 */
package com.callenia.android.gurunetwork.dataapi.model

enum class StockConnectFundFlowSort(val value: String) {
    BUY_AMOUNT("buyAmount"),

    HOLD_MARKET_VALUE("holdMarketValue"),

    HOLD_RATIO("holdRatio");
}
