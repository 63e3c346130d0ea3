package com.callenia.android.gurukit.utils

import java.util.Locale

object StockUtil {
    /**
     * 拼接股票代码, 市场大写
     * @param market 市场
     * @param code 代码
     * @return SH600123
     */
    fun fullStockCode(market: String?, code: String?): String? {
        // Returns null if either part is null. For example, "sh" and "600123" give "SH600123".
        return market?.run {
            code?.run {
                "${market.uppercase(Locale.ENGLISH)}${code}"
            }
        }
    }

    /**
     * 切分股票代码
     * @param fullStockCode 股票代码 SH600123
     * @return (market, code) -> ("SH", "600123")
     */
    fun divideFullStockCode(fullStockCode: String?): Pair<String, String>? {
        // Needs at least 3 characters so that both the 2-character market and the code are
        // non-empty.
        if (fullStockCode.isNullOrEmpty() || fullStockCode.count() <= 2) {
            return null
        }
        val marketRange = 0..1
        // The first two characters are the market, kept in their original case. For example,
        // "SH600123" gives ("SH", "600123").
        val market = fullStockCode.substring(marketRange)
        val high = fullStockCode.count() - 1
        val code = fullStockCode.substring(2..high)
        return Pair(market, code)
    }
}
