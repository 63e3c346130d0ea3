/*
 * Builds the stock-check page URL for a stock from the full code that StockUtil.fullStockCode
 * makes from the market name and code.
 */
package com.callenia.android.gurukit.stockcheck

import com.callenia.android.gurukit.utils.StockUtil
import com.callenia.android.gurunetwork.genericmodel.GuruStock

fun GuruStock.stockCheckRouter(): String {
    return "https://hybrid.stock-portal.example/stock-check/${StockUtil.fullStockCode(market?.name, code)}"
}
