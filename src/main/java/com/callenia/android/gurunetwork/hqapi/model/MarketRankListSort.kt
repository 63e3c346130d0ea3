package com.callenia.android.gurunetwork.hqapi.model

/**
 * 涨跌幅榜 排序枚举
 */
enum class MarketRankListSort(val key: String) {
    PRICE("price"), // 价格
    NET_CHANGE("netChange"), // 涨跌幅
    TURNOVER_RATE("turnoverRate"),  // 换手率

    FIVE_MINUTE_RISE_SPEED("fiveMinuteRiseSpeed"),  // 五分钟涨幅
    AMPLITUDE("amplitude"),  // 振幅

    QUANTITY_RELATIVE_RATIO("quantityRelativeRatio"),// 量比
    TURNOVER_VALUE("turnoverValue"),  // 成交额
    NET_INFLOW("netInflow"),  // 流入资金

    /**
     * Unlike the other keys, these two add a direction suffix to the netChange key.
     */
    NET_CHANGE_UP("netChange_up"),      // 涨幅榜
    NET_CHANGE_DOWN("netChange_down"),   // 跌幅榜
}
