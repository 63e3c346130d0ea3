/*
 * Serializable Q&A tab entry whose summary type, name and unread count are all nullable and
 * default to null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyQATabModel(
    val summaryType: SummaryType? = null,
    val name: String? = null,
    val unreadCount: Int? = null,
) {
    @Serializable
    enum class SummaryType(val key: String) {
        @SerialName("QUESTION_ME")
        QuestionMe("QUESTION_ME"),

        @SerialName("MY_ANSWER")
        MyAnswer("MY_ANSWER"),

        @SerialName("MY_QUESTION")
        MyQuestion("MY_QUESTION"),

        @SerialName("ANSWERED")
        Answered("ANSWERED"),
    }
}
