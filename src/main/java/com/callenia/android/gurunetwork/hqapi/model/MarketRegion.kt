/*
 * Defines the CN, HK and US regions and decides whether a stock exchange counts as mainland China.
 */
package com.callenia.android.gurunetwork.hqapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock

/**
 * 股票对应的市场枚举
 */
enum class MarketRegion {
    CN, HK, US;

    companion object {
        fun isCNMarket(market: GuruStock.Market?): Boolean {
            // Null or any exchange other than SH, SZ or BJ returns false.
            return market == GuruStock.Market.SH || market == GuruStock.Market.SZ
                    || market == GuruStock.Market.BJ
        }
    }
}
