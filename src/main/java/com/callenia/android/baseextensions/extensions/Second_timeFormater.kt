/*
 * Formats timestamps given in epoch seconds, each multiplied by 1000, into display strings and
 * answers date questions about them. isToday and isThisYear use the device's default zone and
 * choose the TimeFormat pattern. todayDiff and toYearsDays count whole days and years in
 * Asia/Shanghai. articleTime reads its relative phrases from resources through ContextProvider.
 */
package com.callenia.android.baseextensions.extensions

import com.callenia.android.baseextensions.library.R
import com.callenia.android.baseextensions.tools.ContextProvider

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.abs

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.until

fun Long.formatTime(type: String): String {
    val date = Date(this * 1000)
    val formatter = SimpleDateFormat(type, Locale.getDefault())
    return formatter.format(date)
}

fun Long.formatTime(type: TimeFormat): String {
    return formatTime(type.format)
}

fun Long.articleTime(): String {
    val createTime = this
    val diffSeconds = System.currentTimeMillis() / 1000 - createTime
    // One is added, so a time 30 s old reads 1 minute and one 125 s old reads 3.
    val diffMinutes = diffSeconds / 60 + 1
    // Derived from the padded minutes, so 3599 s gives 60 minutes and therefore 1 hour.
    val diffHours = diffMinutes / 60
    // Counts whole days elapsed, raised to 1, so a time from late yesterday less than 24 hours old
    // reads 1 day, not 0.
    val diffDays = createTime.todayDiff(minValue = 1)
    return if (createTime.isToday) {
        if (diffSeconds <= 0) {
            ContextProvider.context?.getString(R.string.time_just_now) ?: ""
        } else if (diffMinutes < 60) {
            "$diffMinutes${ContextProvider.context?.getString(R.string.time_minutes_before)}"
        } else {
            "$diffHours${ContextProvider.context?.getString(R.string.time_hours_before)}"
        }
    } else if (diffDays <= 3) {
        "$diffDays${ContextProvider.context?.getString(R.string.time_days_before)}"
    } else {
        createTime.formatTime(TimeFormat.YYYYMMDD_HHMM)
    }
}

fun Long.compactPreciseTime(): String {
    return if (isToday) {
        formatTime(TimeFormat.HHMM)
    } else if (!isToday && isThisYear) {
        formatTime(TimeFormat.MMDD)
    } else {
        formatTime(TimeFormat.YYYYMMDD)
    }
}

fun Long.investorReadingTime(): String {
    return formatTime(if (isToday) TimeFormat.HHMM else TimeFormat.MMDD)
}

val Long?.isThisYear: Boolean
    get() {
        if (this == null) return false
        val now = Calendar.getInstance()
        now.time = Date(System.currentTimeMillis())
        val cal = Calendar.getInstance()
        cal.timeInMillis = this * 1000
        return (now[Calendar.YEAR] == cal[Calendar.YEAR])
    }

val Long?.isToday: Boolean
    get() {
        if (this == null) return false
        val now = Calendar.getInstance()
        now.time = Date(System.currentTimeMillis())
        val cal = Calendar.getInstance()
        cal.timeInMillis = this * 1000
        // Requires the same year and day of year, so 23:59 yesterday is not today even one minute
        // later.
        return (now[Calendar.YEAR] == cal[Calendar.YEAR] &&
                now[Calendar.DAY_OF_YEAR] == cal[Calendar.DAY_OF_YEAR])
    }

/**
 * until counts whole days to now, so 47 hours apart gives 1. abs makes future times positive, and
 * minValue then sets the floor.
 */
fun Long.todayDiff(minValue: Int = 0): Int {
    val timezone = TimeZone.of("Asia/Shanghai")
    return abs(
        Instant.fromEpochMilliseconds(this * 1000)
            .until(Clock.System.now(), DateTimeUnit.DAY, timezone).toInt()
    ).coerceAtLeast(minValue)
}

/**
 * Returns whole years elapsed and the leftover whole days after adding those years back, so 1 year
 * and 40 days ago gives (1, 40).
 */
fun Long.toYearsDays(): Pair<Int, Int> {
    val timezone = TimeZone.of("Asia/Shanghai")
    val fromTime = Instant.fromEpochMilliseconds(this * 1000)
    val nowTime = Clock.System.now()
    val years = fromTime.until(nowTime, DateTimeUnit.YEAR, timezone).toInt()
    val lastYearTime = if (years != 0) {
        fromTime.plus(DateTimeUnit.YEAR * years, timezone)
    } else fromTime
    val lastYearDays = lastYearTime.until(nowTime, DateTimeUnit.DAY, timezone).toInt()
    return years to lastYearDays
}

/**
 * Applies the Gregorian leap rule: 2024 and 2000 give 366, and 1900 gives 365.
 */
fun Int.yearDays(): Int {
    val year = this
    return if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
        366
    } else {
        365
    }
}

/**
 * Returns today's date at the given hour in milliseconds, not seconds. Calendar is lenient, so 25
 * rolls over to 01:00 tomorrow.
 */
fun Int.getTodayHourTimeInMillis(): Long {
    val calender = Calendar.getInstance()
    calender.set(Calendar.HOUR_OF_DAY, this)
    calender.set(Calendar.SECOND, 0)
    calender.set(Calendar.MINUTE, 0)
    calender.set(Calendar.MILLISECOND, 0)
    return calender.timeInMillis
}

/**
 * Null gives an empty string, and times from this year leave the year out.
 */
fun Long?.roadshowTime(): String {
    if (this == null) {
        return ""
    }
    return SimpleDateFormat(
        if (this.isThisYear) {
            TimeFormat.MMDD_HHMM.format
        } else {
            TimeFormat.YYYYMMDD_HHMM.format
        }, Locale.getDefault()
    ).format(Date(this * 1000))
}
