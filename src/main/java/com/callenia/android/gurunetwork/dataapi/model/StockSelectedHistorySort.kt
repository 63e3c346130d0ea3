/*
 * Lists the sort keys for stock selection history; each value string equals a
 * StockSelectedHistoryModel property name, with PERIOD_TARGET_PRICE mapping to targetPrice.
 */
package com.callenia.android.gurunetwork.dataapi.model

enum class StockSelectedHistorySort(val value: String) {
    /** 精选股时间排序 */
    OUT_DATE("outDate"),

    /** 入选时间排序 */
    IN_DATE("inDate"),

    /** 入选以来最大涨幅排序,百分比 */
    MAX_NET_CHANGE("maxNetChange"),

    /** 历史同期赛事涨幅排序,百分比 */
    NET_CHANGE("netChange"),

    /** 入选价格排序 */
    SELECTED_PRICE("selectedPrice"),

    /** 赛事同期中,设定的目标股价排序 */
    PERIOD_TARGET_PRICE("targetPrice"),

    /** 此股历史入选次数排序 */
    SELECTED_COUNT("selectedCount"),

}
