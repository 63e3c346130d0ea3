/*
 * Names three portfolio time ranges: three months, one year, or all.
 */
package com.callenia.android.gurunetwork.portfolio.model

enum class StockPortfolioTimeRange {
    THREE_MONTHS, YEAR, ALL
}
