/*
 * Holds a kotlinx.serialization fund industry breakdown: an optional timestamp and a nullable list
 * whose entries may themselves be null.
 */
package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

@Serializable
data class FundIndustryConfigModel(
    val timestamp: Long? = null,
    var list: List<ItemModel?>? = null,
) {

    /**
     * Every field defaults to null, so missing keys still decode; nativePercent is a var and can
     * be reassigned after decoding.
     */
    @Serializable
    data class ItemModel(
        val industryName: String? = null,
        val ratioInNV: Double? = null,
        val comparedToPrevPeriod: Double? = null,
        var nativePercent: Int? = null
    )
}
