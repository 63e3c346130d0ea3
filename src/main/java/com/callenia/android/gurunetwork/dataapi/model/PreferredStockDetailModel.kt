/*
 * Serializable holder grouping a preferred stock's info, highlight texts and price chart.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
class PreferredStockDetailModel {
    var info: PreferredStockTempModel? = null
    var highlights: List<String?>? = null
        /**
         * Settable only inside this class; other code can read it but not assign it.
         */
        private set
    var chart: PriceTempDetailModel? = null
}
