/*
 * Holds a serializable margin record made of distribution entries, update-state entries and
 * statistics, with each nested type also serializable.
 */
package com.callenia.android.gurunetwork.hkipoapi.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when a field is missing. The lists
 * may also hold null elements, which readers must skip or handle.
 */
@Serializable
data class HKIPOMargin(
    /**
     * 分布
     */
    val distribution: List<Distribution?>? = null,
    /**
     * 变更状态
     */
    val updateState: List<UpdateState?>? = null,

    /**
     * 统计
     */
    val statistics: Statistics? = null
) {
    @Serializable
    data class Distribution(
        val name: String? = null,
        val margin: Double? = null,
        val dividendYield: Double? = null,
        val change: Double? = null,
    )

    @Serializable
    data class Statistics(
        val fundsTotal: Double? = null,
        val publicFundingAmount: Double? = null,
        val actualOverbought: Double? = null
    )

    @Serializable
    data class UpdateState(
        val timestamp: Long? = null,
        val total: Double? = null,
        val overboughtRate: Double? = null,
    )
}
