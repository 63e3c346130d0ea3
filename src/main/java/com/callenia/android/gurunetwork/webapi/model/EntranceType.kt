/*
 * Enumerates entrance kinds as bare constants with no fields or annotations, so each value is
 * identified only by its name and declaration order.
 */
package com.callenia.android.gurunetwork.webapi.model

enum class EntranceType {
    QUOTATION_MARKET_CN,
    QUOTATION_MARKET_HK,
    QUOTATION_MARKET_US,
    VIP,
    VIP_TYPE,
    VIP_INVITE,
    VIP_EQUITIES,
    ENTRANCE,
    VIP_CENTER,
    VIP_ENTRANCE,
    VIP_OPEN_BANNER,
    VIP_EQUITY_DESCRIPTION,

    TOOL_LIBRARY,
    OPERATING_AREA,
    ENJOY_VIP_EQUITY,
    VIP_ENTRANCE2,

    ENJOY_S_VIP_EQUITY,

    RESEARCH_HOME_TYPE,

    PERSONAL_CENTER_ICONS,

    ENTRANCE2,

    FUNCTIONAL_AREA,
}
