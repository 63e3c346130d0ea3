/*
 * Groups MA, BOLL and SAR indicator settings with an order list of strings; null defaults let JSON
 * with omitted keys decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class KLinePrimarySettingModel(
    var order: List<String>? = null,
    var ma: MAIndicatorModel? = null,
    var boll: BOLLIndicatorModel? = null,
    var sar: SARIndicatorModel? = null,
)
