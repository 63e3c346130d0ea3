/*
 * Holds two income totals and a timestamped chart series, read-only to callers and filled by
 * kotlinx serialization.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
class CombinedIncomeModel {
    var groupIncome: Double? = null
        private set
    var shszIncome: Double? = null
        private set
    /**
     * Both the list and each entry may be null, so readers must check both.
     */
    var chart: List<ChartData?>? = null
        private set

    @Serializable
    data class ChartData(
        val timestamp: Long? = null,
        val groupIncome: Float? = null,
        val shszIncome: Float? = null
    )
}
