/*
 * Enumerates two date-range granularities, monthly and weekly, carrying no extra data.
 */
package com.callenia.android.gurunetwork.research.model

enum class DateRange {
    MONTHLY,
    WEEKLY
}
