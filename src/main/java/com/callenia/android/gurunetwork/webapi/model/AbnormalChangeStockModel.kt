/*
 * Serializable holder for one day's stock entries plus adjacent-day values; every field defaults
 * to null, so absent keys decode as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Only previousDay and nextDay are var, so they can be reassigned after decoding.
 */
@Serializable
data class AbnormalChangeStockModel(
    val day: Long? = null,
    val list: List<Stock>? = null,
    var previousDay: Long? = null,             //前一天
    var nextDay: Long? = null                 //后一天,

) {
    /**
     * One entry of list; partially filled entries still decode.
     */
    @Serializable
    data class Stock(
        val code: String? = null,
        val content: String? = null,
        val market: String? = null,
        val name: String? = null,
        val netChange: Double? = null,
        val subject: String? = null,
        val status: String? = null,
        val timestamp: Long? = null,
        val subjectRoute: String? = null
    )
}
