/*
 * Maps each income interval to its string code in type, e.g. THREE_MONTH to "month3".
 */
package com.callenia.android.gurunetwork.dataapi.model

enum class CombinedIncomeInterval(val type: String) {
    ALL("all"),
    ONE_MONTH("month1"),
    THREE_MONTH("month3"),
    SIX_MONTH("month6"),
    ONE_YEAR("year1"),
    THREE_YEAR("year3")
}
