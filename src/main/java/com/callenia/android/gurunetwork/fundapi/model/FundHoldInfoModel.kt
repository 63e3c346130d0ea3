/*
 * Models a fund's holdings for kotlinx.serialization: ratios per asset class, with stock and bond
 * each nesting a ratio and a holdings list. Every field defaults to null, so absent keys decode as
 * null.
 */
package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

@Serializable
data class FundHoldInfoModel(
    val stock: FundAssetDetailModel? = null,
    val bond: FundAssetDetailModel? = null,
    val cashRatio: Double? = null,
    val fundRatio: Double? = null,
    val otherRatio: Double? = null,
    val timestamp: Long? = null
) {
    /**
     * The list and each entry in it may be null, so readers must check both.
     */
    @Serializable
    data class FundAssetDetailModel(
        val ratio: Double? = null,
        val list: List<FundHoldDetailModel?>? = null,
    )

    @Serializable
    data class FundHoldDetailModel(
        val name: String? = null,
        val code: String? = null,
        val market: String? = null,
        val month6: Double? = null,
        val ratioInNV: Double? = null,
        val comparedToPrevPeriod: Double? = null
    )
}
