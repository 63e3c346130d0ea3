/*
 * Serializable model whose fields default to null, since kotlinx.serialization needs defaults for
 * absent keys.
 */
package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.Serializable

@Serializable
class FiveDayMinuteLineModel : MinuteLineBaseModel() {
    val fiveDayAverageTradingVolumePerMinuteArray: List<Double>? = null
    val data: List<List<MinuteLineDetailModel>>? = null
}
