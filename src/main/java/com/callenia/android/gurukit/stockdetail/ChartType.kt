/*
 * Enumerates the periods a stock chart can show and maps each to a localized title, a k-line
 * request key and a line-or-candle category. Titles are read through the shared ContextProvider
 * context on every access. The category checks use the companion lists, which split the twelve
 * entries into two line kinds, five daily-or-longer candle kinds and five minute candle kinds.
 */
package com.callenia.android.gurukit.stockdetail

import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.utils.ContextProvider

enum class ChartType {
    LINE_1D,
    LINE_5D,
    CANDLE_DAILY,
    CANDLE_WEEKLY,
    CANDLE_MONTHLY,
    CANDLE_QUARTERLY,
    CANDLE_YEARLY,
    CANDLE_1MIN,
    CANDLE_5MIN,
    CANDLE_15MIN,
    CANDLE_30MIN,
    CANDLE_60MIN,
    ;

    /**
     * Null whenever ContextProvider.context is null; otherwise it is resolved again on each read.
     */
    val title: String?
        get() = when (this) {
            LINE_1D -> ContextProvider.context?.getString(R.string.kline_by_today)
            LINE_5D -> ContextProvider.context?.getString(R.string.kline_by_five_day)
            CANDLE_DAILY -> ContextProvider.context?.getString(R.string.kline_by_every_Day)
            CANDLE_WEEKLY -> ContextProvider.context?.getString(R.string.kline_by_every_week)
            CANDLE_MONTHLY -> ContextProvider.context?.getString(R.string.kline_by_every_month)
            CANDLE_QUARTERLY -> ContextProvider.context?.getString(R.string.kline_by_every_quarterly)
            CANDLE_YEARLY -> ContextProvider.context?.getString(R.string.kline_by_every_year)

            CANDLE_1MIN -> ContextProvider.context?.getString(R.string.one_minute)
            CANDLE_5MIN -> ContextProvider.context?.getString(R.string.five_minute)
            CANDLE_15MIN -> ContextProvider.context?.getString(R.string.fifteen_minute)
            CANDLE_30MIN -> ContextProvider.context?.getString(R.string.thirty_minute)
            CANDLE_60MIN -> ContextProvider.context?.getString(R.string.sixty_minute)
        }

    /**
     * Both line kinds fall to the else branch and yield an empty string, e.g. LINE_5D gives "".
     */
    val klineType: String
        get() = when (this) {
            CANDLE_DAILY -> "day"
            CANDLE_WEEKLY -> "week"
            CANDLE_MONTHLY -> "month"
            CANDLE_QUARTERLY -> "quarter"
            CANDLE_YEARLY -> "year"

            CANDLE_1MIN -> "min1"
            CANDLE_5MIN -> "min5"
            CANDLE_15MIN -> "min15"
            CANDLE_30MIN -> "min30"
            CANDLE_60MIN -> "min60"
            else -> ""
        }

    val isLine: Boolean
        get() = minuteLine.contains(this)

    /**
     * Builds the combined ten-entry list on each call, so isLine and isCandle are never both true.
     */
    val isCandle: Boolean
        get() = (mainCandle + extendCandle).contains(this)

    companion object {
        val minuteLine = listOf(LINE_1D, LINE_5D)
        val mainCandle = listOf(CANDLE_DAILY, CANDLE_WEEKLY, CANDLE_MONTHLY, CANDLE_QUARTERLY, CANDLE_YEARLY)
        val extendCandle = listOf(CANDLE_1MIN, CANDLE_5MIN, CANDLE_15MIN, CANDLE_30MIN, CANDLE_60MIN)
    }
}
