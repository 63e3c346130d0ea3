/*
 * Three fixed constants, DAY, MONTH and TOTAL, for choosing a rank sort.
 */
package com.callenia.android.gurunetwork.portfolio.model

enum class StockPortfolioRankSort {
    DAY,
    MONTH,
    TOTAL,
}
