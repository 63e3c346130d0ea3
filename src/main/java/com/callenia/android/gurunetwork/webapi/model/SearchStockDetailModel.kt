/*
 * Holds one stock search result for kotlinx.serialization; every field is nullable and defaults to
 * null, so keys absent from the input still decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

@Serializable
data class SearchStockDetailModel(
    val id: String? = null,
    val stockName: String? = null,
    val type: String? = null,
    val stockCode: String? = null,
    val stockNameDisp: String? = null,
    val stockCodeDisp: String? = null,
    val ipoStatus: String? = null,
    val stockCategory: GuruStock.Category? = null,
) {
    /**
     * Declared in the body, so the data class's equals, hashCode, toString and copy ignore it, and
     * a copy starts false.
     */
    var isUserStock: Boolean = false
}
