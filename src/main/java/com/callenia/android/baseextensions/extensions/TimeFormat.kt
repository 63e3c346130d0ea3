/*
 * Lists date and time pattern strings, each constant named after the fields its pattern shows,
 * from full date with seconds down to month and day.
 */
package com.callenia.android.baseextensions.extensions

enum class TimeFormat(val format: String) {
    /**
     * 年月日时分秒
     */
    YYYYMMDD_HHMMSS( "yyyy-MM-dd HH:mm:ss"),
    /**
     * 年月日时分
     */
    YYYYMMDD_HHMM("yyyy-MM-dd HH:mm"),
    /**
     * 年月日
     */
    YYYYMMDD("yyyy-MM-dd"),
    /**
     * 时分
     */
    HHMM("HH:mm"),
    /**
     * 月日时分
     */
    MMDD_HHMM("MM-dd HH:mm"),
    /**
     * 月日
     */
    MMDD("MM-dd"),
    /**
     * 年月
     */
    YYYYMM("yyyy-MM")
}
