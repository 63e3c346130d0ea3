package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

/**
 * 股票K线图，数据实体
 */
@Serializable
data class StockCandleKLineModel(
    var change: Double? = null,
    var closePrice: Double? = null,
    var highPrice: Double? = null,
    var lowPrice: Double? = null,
    var ma10: Double? = null,
    var ma30: Double? = null,
    var ma5: Double? = null,
    var netChange: Double? = null,
    var openPrice: Double? = null,
    var tradeTime: Long? = null,
    var ttm: Double? = null,
    var turnoverRate: Double? = null,
    var turnoverValue: Double? = null,
    //成交量
    var turnoverVolume: Double? = null
)
