package com.callenia.android.gurukit.stockdetail.indicatorsetting.bean

/**
 * Holds one indicator value with its timestamp and price, all defaulting to null.
 */
data class ChartIndicatorSourceData(
    val value: Double? = null,
    val timestamp: Long? = null,
    val price: Double? = null
)
