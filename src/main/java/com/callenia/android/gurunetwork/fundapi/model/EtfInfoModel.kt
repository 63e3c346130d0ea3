/*
 * Holds an ETF's details, its fund manager list and a rate for kotlinx serialization; every field
 * is nullable and defaults to null.
 */
package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

@Serializable
data class EtfInfoModel(
    val etfInfo: EtfInfo? = null,
    val fundManagerList: List<FundManagerInfoModel?>? = null,
    val rate: Int? = null,
) {
    /**
     * Needs its own annotation so that the outer model can serialize its etfInfo field.
     */
    @Serializable
    data class EtfInfo(
        val establishmentDate: Long? = null,
        val fundSize: Double? = null,
        val fundType: String? = null,
        val investAdvisor: String? = null,
        val operateRate: Double? = null,
        val trackIndex: String? = null,
        val trustee: String? = null
    )
}
