/*
 * Serializable minute-line settings whose MACD configuration defaults to null when absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class MinuteSettingModel(
    var minuteLineMACD: MACDIndicatorModel? = null,
)
