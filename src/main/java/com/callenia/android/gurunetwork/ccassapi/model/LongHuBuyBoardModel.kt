/*
 * Holds a serializable named stock list for one trading day; each field defaults to null, so
 * missing keys still decode.
 */
package com.callenia.android.gurunetwork.ccassapi.model

import kotlinx.serialization.Serializable

@Serializable
data class LongHuBuyBoardModel(
    val listName: String? = null,
    val stocks: List<Stock?>? = null,
    val tradingDay: Long? = null
) {
    /**
     * One entry of stocks; that list's element type is nullable, so entries may be null.
     */
    @Serializable
    data class Stock(
        val code: String? = null,
        val holdingChangeValue: Double? = null,
        val market: String? = null,
        val name: String? = null,
        val netChange: Double? = null,
        val price: Double? = null
    )
}
