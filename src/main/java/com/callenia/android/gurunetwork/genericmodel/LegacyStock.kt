/*
 * Serializable stock record whose fields all default to null, so absent keys still decode.
 */
package com.callenia.android.gurunetwork.genericmodel

@kotlinx.serialization.Serializable
data class LegacyStock(
    var stockType: String? = null,
    var stockCode: String? = null,
    var stockName: String? = null,
    // 是否是自选股
    var isUserStock: Boolean? = null
)
