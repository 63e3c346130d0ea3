/*
 * Holds a stock's info events as kotlinx-serializable data: an optional event, an abnormal change
 * and subject list, with every field defaulting to null so missing keys still decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class StockInfoEventsModel(
    val event: Event? = null,
    val abnormalChange: AbnormalChange? = null,
    val subjects: List<Subject>? = null
) {
    @Serializable
    data class Event(
        val title: String? = null,
        val url: String? = null
    )

    /**
     * A missing netChange stays null rather than becoming zero.
     */
    @Serializable
    data class AbnormalChange(
        val content: String? = null,
        val netChange: Double? = null,
        val subjectId: Int? = null,
        val subjectName: String? = null
    )

    @Serializable
    data class Subject(
        val subjectId: Int? = null,
        val name: String? = null,
        val link: String? = null
    )
}
