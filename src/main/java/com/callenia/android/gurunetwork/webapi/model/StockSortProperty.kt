/*
 * Lists stock sort keys, each holding its string form in value, with one-day, five-day and ten-day
 * variants for inflow, change and ratio.
 */
package com.callenia.android.gurunetwork.webapi.model

enum class StockSortProperty(val value: String) {

    SPEED("speed"),
    /**
     * The value is netInflow, so use value rather than the constant name.
     */
    NET_IN_FLOW("netInflow"),
    FIVE_DAY_NET_INFLOW("fiveDayNetInflow"),
    TEN_DAY_NET_INFLOW("tenDayNetInflow"),

    PRICE("price"),
    NET_CHANGE("netChange"),
    FIVE_DAY_NET_CHANGE("fiveDayNetChange"),
    TEN_DAY_NET_CHANGE("tenDayNetChange"),

    INC_RESP_RATIO("incRespRatio"),
    FIVE_DAY_INC_RESP_RATIO("fiveDayIncRespRatio"),
    TEN_DAY_INC_RESP_RATIO("tenDayIncRespRatio"),

    SCORE("score")

}
