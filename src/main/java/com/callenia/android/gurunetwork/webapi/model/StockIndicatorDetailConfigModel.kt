/*
 * Serializable settings for the minute-line chart and the K-line primary and secondary charts; any
 * field omitted from input decodes as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class StockIndicatorDetailConfigModel(
    val minuteLine: MinuteSettingModel? = null,
    val kLinePrimaryCharts: KLinePrimarySettingModel? = null,
    val kLineSecondaryCharts: KLineSubSettingModel? = null,
)
