/*
 * Holds one security's quote and trading figures as a kotlinx.serialization class, so each JSON
 * key maps to the property of the same name. Every property has a default, so a key missing from
 * the payload decodes to that default instead of failing.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * All numbers are nullable Double or Int with null defaults. Only turnoverVolumeUnit defaults to a
 * non-null string, and a payload can still replace it, even with null. The last five properties
 * are val, so they are fixed once decoded, while the rest stay mutable for callers.
 */
@Serializable
class TradingInfo(
    var price: Double? = null,
    var openPrice: Double? = null, // 开盘价
    var prevClosePrice: Double? = null, // 昨收
    var change: Double? = null,
    var netChange: Double? = null, // 净变动
    var turnoverVolume: Double? = null, // 成交量
    var turnoverValue: Double? = null, // 成交额
    var highPrice: Double? = null, // 最高
    var lowPrice: Double? = null, // 最低
    var marketValue: Double? = null, // 市值
    var priceEarningsRatio: Double? = null, // 市盈率
    var trailingTwelveMonths: Double? = null, // 滚动12月
    var dynamicPriceEarningsRatio: Double? = null, // 动态市盈率
    var amplitude: Double? = null,
    var turnoverRate: Double? = null,

    var code: String? = null,
    var name: String? = null,

    var turnoverVolumeUnit: String? = "股",
    var market: String? = null,
    var category: String? = null,
    var negotiableMarketValue: Double? = null,
    var priceToBookRatio: Double? = null,
    var quantityRelativeRatio: Double? = null,
    var highPriceOneYear: Double? = null, // 一年最高
    var lowPriceOneYear: Double? = null, // 一年最低
    var bidBuyAndSellRatio: Double? = null,
    var dividend: Double? = null,
    var dividendRatio: Double? = null,
    var totalShares: Double? = null,
    var floatShares: Double? = null,
    var averagePrice: Double? = null,
    var minTradeSize: Double? = null,

    var historicHigh: Double? = null, // 历史最高
    var historicLow: Double? = null, // 历史最低

    val rising: Int? = null,
    val falling: Int? = null,
    val flat: Int? = null,
    val premium: Double? = null,
    val netValue: Double? = null,

)
