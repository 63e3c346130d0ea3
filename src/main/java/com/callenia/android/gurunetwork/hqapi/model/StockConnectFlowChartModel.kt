/*
 * Holds serializable chart data as nullable rows of nullable strings, plus two boolean flags and a
 * nested record type.
 */
package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.Serializable

@Serializable
data class StockConnectFlowChartModel(
    val data: List<List<String?>?>,
    val hk: Boolean,
    val shsz: Boolean
) {
    /**
     * Every field defaults to null, so a missing key still deserializes.
     */
    @Serializable
    data class StockConnectFlow(
        val time: String? = null,
        val shsz: String? = null,
        val hk: String? = null
    )
}
