/*
 * Holds one abnormal market change decoded by kotlinx.serialization; every field is nullable with
 * a null default, so missing keys decode as null instead of failing.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketAbnormalChangeModel(
    val content: String? = null,
    val route: String? = null,
    val stocks: List<Stock?>? = null,
    val subjectId: Int? = null,
    val subjectName: String? = null,
    val summary: String? = null,
    val unusualTimestamp: Long? = null,
) {
    /**
     * Elements of stocks may themselves be null.
     */
    @Serializable
    data class Stock(
        val code: String? = null,
        val market: String? = null,
        val name: String? = null,
    )
}
