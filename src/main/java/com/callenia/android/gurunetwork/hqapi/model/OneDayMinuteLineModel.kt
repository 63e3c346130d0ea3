/*
 * Serializable one-day minute-line model built on the base model, adding volume average and
 * entries.
 */
package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.Serializable

@Serializable
class OneDayMinuteLineModel : MinuteLineBaseModel() {
    var fiveDayAverageTradingVolumePerMinute: Double? = null
        private set
    /**
     * Both the list and each entry may be null.
     */
    var data: List<MinuteLineDetailModel?>? = null
        private set
}
