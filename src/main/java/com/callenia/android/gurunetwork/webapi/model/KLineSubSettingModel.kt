package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * K-Line Sub Setting
 */
@Serializable
data class KLineSubSettingModel(
    var order: List<String>? = null,
    var klineVOL: MAIndicatorModel? = null,
    var klineTurnover: MAIndicatorModel? = null,
    var klineMACD: MACDIndicatorModel? = null,
    var kdj: KDJIndicatorModel? = null,
    var psy: PSYIndicatorModel? = null,
)
