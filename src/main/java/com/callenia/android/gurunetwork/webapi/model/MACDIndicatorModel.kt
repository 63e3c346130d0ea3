/*
 * Serializable MACD period settings; each of the three periods is nullable and defaults to null
 * when omitted.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class MACDIndicatorModel(
    var fastPeriod: Int? = null, // 短期EMA周期
    var slowPeriod: Int? = null, // 长期EMA周期
    var signalPeriod: Int? = null, // DEA周期
)
