/*
 * Enumerates chart indicators; MACD, turnover and volume each have separate minute-line and K-line
 * constants.
 */
package com.callenia.android.gurunetwork.webapi.model

enum class StockIndicatorType {
    MINUTELINEMACD,
    KLINEMACD,
    MA,
    BOLL,
    SAR,
    MINUTELINETURNOVER,
    MINUTELINEVOL,
    KLINETURNOVER,
    KLINEVOL,
    KDJ,
    PSY,
    VOLUME_RATIO,
    MAGIC_TURN_9
}
