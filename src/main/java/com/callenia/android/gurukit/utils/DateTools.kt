/*
 * Turns second-based Unix timestamps into display strings and day arithmetic for the UI. The
 * relative path runs from formatTimeFromNow through isToday and dayCount for past times, and hands
 * anything on a later day to formatFutureTime, which uses futureDayCount. Localized labels come
 * through getString, which asks the foreground activity first, then ContextProvider, and yields an
 * empty string when neither exists. Most formatters use the device zone and locale, while
 * getHKTime, getHSCTradeTime, getRecentSevenDate and isSameDay pin GMT+8. isFastClick keeps the
 * only mutable state, the last click time.
 */
package com.callenia.android.gurukit.utils

import android.content.Context
import android.util.Pair
import com.callenia.android.baseextensions.extensions.TimeFormat
import com.callenia.android.baseextensions.tools.ActivityProvider
import com.callenia.android.gurukit.R
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime

object DateTools {

    /**
     * Minimum gap in milliseconds between two isFastClick calls for the second one to count as a
     * new click.
     */
    private const val MIN_CLICK_DELAY_TIME = 1000
    /**
     * Epoch milliseconds of the previous isFastClick call; it is overwritten on every call,
     * whatever the result.
     */
    private var lastClickTime: Long = 0
    /**
     * Zone ID for GMT+8, used by getHKTime, getHSCTradeTime, getRecentSevenDate and isSameDay.
     */
    const val TimeZoneString = "GMT+8:00"
    const val US_EAST_5 = "GMT-5:00"

    /**
     * 格式化时间，转化为距今的相对时间描述。
     *
     * @param second 时间戳（秒）
     * @return 返回字符串时间 由该时间距离现在的时间，所得的时间差值决定
     */
    @JvmStatic
    fun formatTimeFromNow(second: Long?): String {
        // Short style drops the year for dates in the current year once they are three or more
        // calendar days old.
        return formatTimeFromNow(second, true)
    }

    /**
     * 格式化时间，转化为距今的相对时间描述。
     *
     * @param second       时间戳（秒）
     * @param isShortStyle 今年内的时间是否省略年份
     * @return 返回字符串时间 由该时间距离现在的时间，所得的时间差值决定
     */
    @JvmStatic
    fun formatTimeFromNow(second: Long?, isShortStyle: Boolean): String {
        return if (second == null) {
            ""
        } else {
            val now = System.currentTimeMillis() / MILLISECONDS
            val diffSeconds = now - second
            // 弥补精度误差
            var diffMinutes = diffSeconds / 60 + 1
            // Minutes are rounded up: 150 seconds ago gives 2 + 1 = 3 minutes, and 3700 seconds
            // ago gives 61 + 1 = 62 minutes, which is 1 hour.
            var diffHours = diffMinutes / 60
            // This is a calendar-day distance in the device zone, not elapsed 24-hour blocks, so
            // 23:50 yesterday gives 1 even when it was only ten minutes ago.
            val diffDays = dayCount(second * 1000).toLong()
            val date = Date(second * 1000)
            //今天。
            if (isToday(second) && diffSeconds >= 0) {
                diffMinutes = diffSeconds / 60 + 1
                //不超过一分钟的。
                if (diffSeconds <= 60) {
                    getString(R.string.time_just_now)
                    //小于60分钟的。
                } else if (diffMinutes < 60) {
                    getFormatString(R.string.time_format_minutes_before, diffMinutes)
                    //假如大于60分钟，则转成 展示 0小时 ~ 23小时 前的时间段。
                } else {
                    // Hours truncate, so anything from 62 to 119 rounded minutes shows 1 hour.
                    diffHours = diffMinutes / 60
                    getFormatString(R.string.time_format_hours_before, diffHours)
                }
                //今天以后
            } else if (diffDays <= 0) {
                formatFutureTime(second, isShortStyle)
                //一到两天前的，展示：昨天/前天 00:00
            } else if (diffDays < 3) {
                // Fills the two-argument resource with a day label and HH:mm: diffDays 1 gives
                // yesterday, and 2 gives the day before yesterday.
                java.lang.String.format(
                    getString(R.string.format_two_string_empty),
                    if (diffDays == 1L)
                        getString(R.string.time_yesterday)
                    else
                        getString(R.string.time_the_day_before_yesterday),
                    SimpleDateFormat(TimeFormat.HHMM.format, Locale.getDefault()).format(
                        date
                    )
                )
                //三天及以前的展示详细日期，非今年或非简短样式时带年份
            } else {
                // Both years are compared as formatted yyyy strings in the device zone.
                val originFormat = if (isShortStyle && isThisYear(second))
                    TimeFormat.MMDD_HHMM.format
                else
                    TimeFormat.YYYYMMDD_HHMM.format
                SimpleDateFormat(originFormat, Locale.getDefault()).format(date)
            }
        }
    }

    /**
     * Times from today show only the clock time; other days go through the relative formatter in
     * short style.
     */
    @JvmStatic
    fun formatChatTime(second: Long?): String {
        return if (second == null) {
            ""
        } else {
            if (isToday(second)) {
                formatHour(second)
            } else {
                formatTimeFromNow(second)
            }
        }
    }

    /**
     * @see formatTimeFromNow
     */
    @JvmStatic
    fun formatTimeFromNow(second: Int?): String {
        // Widens to Long before delegating, so null stays null and yields an empty string.
        return formatTimeFromNow(second?.toLong())
    }

    /**
     * 时间戳转日期
     *
     * @param timestamp 时间戳（秒）
     */
    @JvmStatic
    fun formatTimeDetail(timestamp: Long?): String {
        // Like the other fixed-pattern formatters below, it multiplies seconds by 1000 for Date
        // and returns an empty string for null.
        return timestamp?.let { time ->
            SimpleDateFormat(
                TimeFormat.YYYYMMDD_HHMMSS.format,
                Locale.getDefault()
            ).format(Date(time * 1000))
        } ?: ""
    }

    /**
     * 时间戳转日期
     *
     * @param timestamp 时间戳（秒）
     */
    @JvmStatic
    fun formatTime(timestamp: Long?): String {
        return timestamp?.let { time ->
            SimpleDateFormat(
                TimeFormat.YYYYMMDD_HHMM.format,
                Locale.getDefault()
            ).format(Date(time * 1000))
        } ?: ""
    }

    /**
     * 时间戳转日期
     *
     * @param timestamp 时间戳（秒）
     */
    @JvmStatic
    fun formatTime(timestamp: Int?): String {
        return formatTime(timestamp?.toLong())
    }
    /**
     * 时间戳转日期
     *
     * @param timestamp 时间戳（秒）
     */
    @JvmStatic
    fun formatDay(timestamp: Long?): String {
        return timestamp?.let { time ->
            SimpleDateFormat(
                TimeFormat.YYYYMMDD.format,
                Locale.getDefault()
            ).format(Date(time * 1000))
        } ?: ""
    }
    /**
     * 时间戳转日期
     *
     * @param timestamp 时间戳（秒）
     */
    @JvmStatic
    fun formatDay(timestamp: Int?): String {
        return formatDay(timestamp?.toLong())
    }
    /**
     * Despite the name, it formats with the TimeFormat.YYYYMM pattern, which formatYYYYMMValue
     * parses back.
     */
    @JvmStatic
    fun formatYYMM(timestamp: Long?): String {
        return timestamp?.let { time ->
            SimpleDateFormat(
                TimeFormat.YYYYMM.format,
                Locale.getDefault()
            ).format(Date(time * 1000))
        } ?: ""
    }
    @JvmStatic
    fun formatMMDD(timestamp: Long?): String {
        return timestamp?.let { time ->
            SimpleDateFormat(
                TimeFormat.MMDD.format,
                Locale.getDefault()
            ).format(Date(time * 1000))
        } ?: ""
    }

    /**
     * Reads the text as a seconds timestamp; non-numeric text makes toLong throw
     * NumberFormatException.
     */
    @JvmStatic
    fun formatMMDD(dataStr: String?): String {
        dataStr ?: return ""
        return formatMMDD(dataStr.toLong())
    }

    @JvmStatic
    fun formatMMDD(dataStr: Int?): String {
        return formatMMDD(dataStr?.toLong())
    }

    @JvmStatic
    fun formatYYYY(timestamp: Long?): String {
        return timestamp?.let { time ->
            SimpleDateFormat(
                "yyyy",
                Locale.getDefault()
            ).format(Date(time * 1000))
        } ?: ""
    }

    @JvmStatic
    fun formatMM(timestamp: Long?): String {
        return timestamp?.let { time ->
            SimpleDateFormat(
                "MM",
                Locale.getDefault()
            ).format(Date(time * 1000))
        } ?: ""
    }
    /**
     * 返回英文月份
     */
    @JvmStatic
    fun formatMMToEnglish(timestamp: Long?): String {
        // Takes the first three letters of the full English month name and adds a dot, so
        // September gives "Sep.".
        return timestamp?.let { time ->
            return@let SimpleDateFormat("MMMM", Locale.ENGLISH).format(Date(time * 1000))
                .substring(0, 3) + "."
        } ?: ""
    }
    /**
     * Returns a calendar holding the current instant, with its fields read in GMT+8.
     */
    @JvmStatic
    fun getHKTime(): Calendar {
        return Calendar.getInstance(TimeZone.getTimeZone(TimeZoneString))
    }

    @JvmStatic
    fun formatDD(timestamp: Long?): String {
        return timestamp?.let { time ->
            SimpleDateFormat(
                "dd",
                Locale.getDefault()
            ).format(Date(time * 1000))
        } ?: ""
    }

    /**
     * 判断时间是否是今年
     */
    private fun isThisYear(second: Long?): Boolean {
        // Both years are formatted in the device zone, so the check follows the device's calendar
        // year.
        val compareDate = formatYYYY(second)
        val curYear = formatYYYY(System.currentTimeMillis() / MILLISECONDS)
        return compareDate == curYear
    }

    /**
     * 时间戳转小时（24小时制）
     * @param timestamp 秒
     * @see format
     */
    @JvmStatic
    fun formatHour(timestamp: Long?, zoneId: String? = null): String {
        // Delegates to format with the HHMM pattern, passing zoneId through as given.
        return timestamp?.let { time ->
            format(TimeFormat.HHMM.format, time, zoneId)
        } ?: ""
    }

    @JvmStatic
    fun formatHour(timestamp: Long?): String = formatHour(timestamp, null)

    /**
     * 时间戳转月日
     *
     * @param timestamp 时间戳（秒）
     */
    @JvmStatic
    fun formatMMDD(timestamp: Long?, zoneId: String? = null): String {
        // Delegates to format, unlike the one-argument formatMMDD, which builds its own
        // SimpleDateFormat. A Kotlin call with one argument resolves to that other overload.
        return timestamp?.let { time ->
            format(TimeFormat.MMDD.format, time, zoneId)
        } ?: ""
    }

    @JvmStatic
    fun formatHour(timestamp: Int?): String {
        return formatHour(timestamp?.toLong())
    }

    /**
     * Takes milliseconds, drops the sub-second part and reads the rest as a UTC clock time. It
     * shows up to 23:59:59 and wraps each day, so 3725000 gives 01:02:05.
     */
    fun formatVideoTime(milliseconds: Long?): String {
        return milliseconds?.let { millis ->
            val time = (Instant.fromEpochSeconds(millis / 1000)
                .toLocalDateTime(kotlinx.datetime.TimeZone.UTC))
            return@let String.format("%02d:%02d:%02d", time.hour, time.minute, time.second)
        } ?: ""
    }

    @JvmStatic
    fun formatVideoTime(timestamp: Int?): String {
        // Takes seconds and prints only mm:ss in UTC, so whole hours are dropped: 3725 gives
        // 02:05.
        return timestamp?.let { time ->
            SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time * 1000L))
        } ?: ""

    }

    /**
     * 获取今日香港股票交易时间段。
     * @param isOpen 开盘 or 收盘
     * @param morningMarket 是否上午时间段
     * @return Calendar 日历
     */
    @JvmStatic
    fun getHSCTradeTime(isOpen: Boolean, morningMarket: Boolean): Calendar {
        // The date comes from the GMT+8 calendar, so the result is on today's GMT+8 date.
        val hsCalendar = getHKTime()
        // The morning session runs 9 to 12 and the afternoon session 13 to 16; the flags pick the
        // open or close hour of one session.
        val time = if (isOpen)
            if (morningMarket)
                9
            else
                13
        else
            if (morningMarket)
                12
            else
                16
        hsCalendar.set(Calendar.HOUR_OF_DAY, time)
        hsCalendar.set(Calendar.MINUTE, 0)
        hsCalendar.set(Calendar.SECOND, 0)
        hsCalendar.timeZone = TimeZone.getTimeZone(TimeZoneString)
        return hsCalendar
    }

    /**
     * 时间戳转星期。
     * @param time 秒
     * @return String 例如周四
     */
    @JvmStatic
    fun formatWeek(time: Long?): String {
        time ?: return "--"
        // The day of the week is read in the device zone, not GMT+8.
        val c = Calendar.getInstance()
        c.timeInMillis = time * 1000
        return when (c[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> getString(R.string.sunday1)

            Calendar.MONDAY -> getString(R.string.monday1)

            Calendar.TUESDAY -> getString(R.string.tuesday1)

            Calendar.WEDNESDAY -> getString(R.string.wednesday1)

            Calendar.THURSDAY -> getString(R.string.thursday1)

            Calendar.FRIDAY -> getString(R.string.friday1)

            Calendar.SATURDAY -> getString(R.string.saturday1)

            else -> getString(R.string.saturday1)
        }
    }

    /**
     * 传入时间戳返回日期和星期。
     */
    @JvmStatic
    fun formatWeekDetail(context: Context?, time: Long?): String {
        // context is only checked for null; the labels still come from getString.
        return if (context == null || time == null) {
            "--"
        } else {
            String.format(
                getString(R.string.format_two_string_empty),
                formatDay(time), formatWeek(time)
            )
        }
    }

    /**
     * 获得最近七日日期
     */
    @JvmStatic
    fun getRecentSevenDate(): MutableList<String> {
        val dateStrs = mutableListOf<String>()
        // Each offset is applied to a clone, so the base calendar stays on today. The list runs in
        // order from three days ago to three days ahead.
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone(TimeZoneString)
        for (i in -3..3) {
            // 按日历偏移，跨月时月份和日期一起变化
            val day = calendar.clone() as Calendar
            day.add(Calendar.DAY_OF_MONTH, i)
            val str =
                String.format(
                    getString(R.string.time_format_string_mm_dd),
                    (day[Calendar.MONTH] + 1).toString(),
                    day[Calendar.DAY_OF_MONTH].toString()
                )
            dateStrs.add(str)
        }
        return dateStrs
    }

    /**
     * 某个日期是否为今天。
     * @param second 时间戳（秒）
     * @return Boolean
     */
    @JvmStatic
    fun isToday(second: Long?): Boolean {
        return if (second != null) {
            // Compares formatted day strings in the device zone, while isSameDay uses GMT+8
            // instead.
            formatDay(second) == formatDay(System.currentTimeMillis() / MILLISECONDS)
        } else {
            false
        }
    }

    /**
     * 获得与今日相差的天数
     *
     * @param createTimeMillis 时间戳（毫秒）
     */
    @JvmStatic
    fun dayCount(createTimeMillis: Long?): Int {
        var dayCount = 0
        if (createTimeMillis != null) {
            val today = Calendar.getInstance()
            today.time = Date(System.currentTimeMillis())
            val historyCalendar = Calendar.getInstance()
            historyCalendar.timeInMillis = createTimeMillis
            // Within one year this is the day-of-year difference. Across a year boundary it adds
            // the length of the year before today's: for today 2 January and a history date of 31
            // December in a non-leap year, 2 + 365 - 365 = 2.
            dayCount =
                if (today[Calendar.YEAR] == historyCalendar[Calendar.YEAR])
                    today[Calendar.DAY_OF_YEAR] - historyCalendar[Calendar.DAY_OF_YEAR]
                else
                    today[Calendar.DAY_OF_YEAR] + isReapYear(today[Calendar.YEAR] - 1) - historyCalendar[Calendar.DAY_OF_YEAR]
        }
        return dayCount
    }

    @JvmStatic
    fun futureDayCount(createTimeMillis: Long?): Int {
        var dayCount = 0
        if (createTimeMillis != null) {
            val today = Calendar.getInstance()
            today.timeInMillis = System.currentTimeMillis()
            val historyCalendar = Calendar.getInstance()
            historyCalendar.timeInMillis = createTimeMillis
            // Mirrors dayCount and is positive for days ahead: if today is day 100 and the target
            // is day 103, the result is 3.
            dayCount =
                if (today[Calendar.YEAR] == historyCalendar[Calendar.YEAR])
                    historyCalendar[Calendar.DAY_OF_YEAR] - today[Calendar.DAY_OF_YEAR]
                else
                    historyCalendar[Calendar.DAY_OF_YEAR] + isReapYear(today[Calendar.YEAR] - 1) - today[Calendar.DAY_OF_YEAR]
        }
        return dayCount
    }

    /**
     * 是否闰年
     *
     * @param year 年
     * @return 366或365天
     */
    @JvmStatic
    fun isReapYear(year: Int): Int {
        // Gregorian rule, so 1900 gives 365 while 2000 and 2024 give 366. It returns a day count,
        // not a Boolean.
        return if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            366
        } else {
            365
        }
    }

    @JvmStatic
    fun getCurrentDayOf18Millis(date_str: String?): Long {
        // Parses with the YYYYMMDD_HHMM pattern in the device zone and returns seconds; text that
        // fails to parse gives 0.
        val sdf = SimpleDateFormat(TimeFormat.YYYYMMDD_HHMM.format, Locale.getDefault())
        try {
            val date = sdf.parse(date_str)
            val cal = Calendar.getInstance()
            //set time to calendar
            cal.time = date
            return cal.timeInMillis / 1000
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }

        return 0L
    }

    /**
     * 格式化播放时长
     *
     * @param time 以秒为单位
     * @return 根据所传入的时间，返回格式化后的小时和分钟；无效时长返回 00:00
     */
    @JvmStatic
    fun formatTimeDuration(time: Int?): String {
        // Null, zero and negative input all return "00:00", and leftover seconds under a minute
        // are dropped.
        var timeString = "00:00"
        time?.let { timeValue ->
            if (timeValue > 0) {
                val minutes = timeValue / 60
                // For example, 3725 seconds is 62 minutes, giving 01, the hour label, 02 and the
                // minute label.
                timeString = if (minutes < 60) {
                    unitFormat(minutes) + getString(R.string.time_minute)
                } else {
                    val hour = minutes / 60
                    val minute = minutes % 60
                    unitFormat(hour) + getString(R.string.text_hour) +
                            unitFormat(minute) + getString(R.string.time_minute)
                }
            }
            return timeString
        }
        return timeString
    }

    /**
     * 返回秒,传入2018-03-22 12:00:00换算成时间戳是1521691200
     *
     * @param date 时间
     * @return 该时间转为的秒数
     */
    @JvmStatic
    fun getTimeStamp(date: String?): Long {
        // Null returns the current time in seconds. Timestamp.valueOf reads the text in the device
        // zone and throws IllegalArgumentException unless it matches yyyy-[m]m-[d]d
        // hh:mm:ss[.f...].
        return if (date == null) {
            System.currentTimeMillis() / MILLISECONDS
        } else {
            Timestamp.valueOf(date).time / 1000
        }
    }

    private fun unitFormat(i: Int): String {
        // Pads 0 to 9 to two digits; values of 10 and above, and negative values, stay as they
        // are.
        return if (i in 0..9)
            "0$i"
        else
            "$i"

    }

    /**
     * 防快速点击事件。
     * @return Boolean 距上次点击是否已达到最小点击间隔。
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        // Returns true when at least MIN_CLICK_DELAY_TIME has passed since the previous call, so
        // the first call after start is true. The stored time is updated even on false, so rapid
        // repeated taps keep pushing the window forward.
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true
        }
        lastClickTime = currentClickTime
        return flag
    }

    /**
     * 是否是同一天
     *
     * @param day1Second 时间戳（秒）
     * @param day2Second 时间戳（秒）
     * @return 两者在东八区是否为同一天
     */
    @JvmStatic
    fun isSameDay(day1Second: Long?, day2Second: Long?): Boolean {
        return if (day1Second != null && day2Second != null) {
            // The formatter is pinned to GMT+8, so both instants are grouped by that calendar day
            // whatever the device zone.
            val sdf = SimpleDateFormat(TimeFormat.YYYYMMDD.format, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone(TimeZoneString)
            }

            val string1 = sdf.format(day1Second * 1000)
            val string2 = sdf.format(day2Second * 1000)

            string1 == string2
        } else {
            false
        }
    }

    /**
     * Divisor that turns System.currentTimeMillis into seconds.
     */
    private const val MILLISECONDS = 1000

    /**
     * (日期、小时), 剩余时间一天以内给出小时，其他给出天数
     */
    @JvmStatic
    fun remainTime(second: Long?): Pair<Long, String>? {
        // Returns null for null input, for past targets and for targets under one hour away.
        return second?.let { target ->
            val now = System.currentTimeMillis() / MILLISECONDS
            if (target - now < 0) {
                return null
            }

            val remain = target - now
            return when {
                // Whole units truncate: 90000 seconds gives 1 day, and 7200 seconds falls through
                // to 2 hours.
                remain >= 86400 -> {
                    val days = remain / 86400
                    Pair(days, getString(R.string.text_day))
                }
                remain >= 3600 -> {
                    val hours =
                        (remain / 3600).coerceAtLeast(1)
                    Pair(hours, getString(R.string.text_hour))
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * 格式化未来的时间，三天及以后的返回详细日期
     */
    @JvmStatic
    fun formatFutureTime(second: Long?, isShortStyle: Boolean): String {
        // Null gives an empty string; otherwise the calendar-day distance ahead picks the style.
        return if (second == null) {
            ""
        } else {
            val diffDays = futureDayCount(second * 1000).toLong()
            // Under three calendar days ahead shows today, tomorrow or the day after with HH:mm.
            // Three or more shows a full date, with the same year rule as formatTimeFromNow.
            if (diffDays < 3) {
                java.lang.String.format(getString(R.string.format_two_string_empty),
                    if (isToday(second)) {
                        getString(R.string.time_today)
                    } else
                        if (diffDays == 1L)
                            getString(R.string.time_tomorrow)
                        else
                            getString(R.string.time_the_day_after_tomorrow),
                    SimpleDateFormat(TimeFormat.HHMM.format, Locale.getDefault()).format(
                        second * 1000
                    )
                )
            } else {
                val originFormat = if (isShortStyle && isThisYear(second))
                    TimeFormat.MMDD_HHMM.format
                else
                    TimeFormat.YYYYMMDD_HHMM.format
                SimpleDateFormat(originFormat, Locale.getDefault())
                    .format(Date(second * 1000))
            }
        }
    }

    /**
     * Fills a resource format with one number, such as the minute or hour count.
     */
    private fun getFormatString(id: Int, diff: Long): String {
        return java.lang.String.format(getString(id), diff)
    }

    /**
     * Looks up the foreground activity first, then ContextProvider, and returns an empty string if
     * neither is available.
     */
    fun getString(resId: Int): String {
        return ActivityProvider.foregroundActivity?.getString(resId)
                ?: ContextProvider.context?.getString(resId)
                ?: ""
    }

    /**
     * Formats to year and month and parses that text back, giving the first instant of that month
     * in the device zone. The result is in milliseconds, not seconds, and null gives 0.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun formatYYYYMMValue(second: Long?): Long {
        return if (second == null) {
            0L
        } else {
            SimpleDateFormat(TimeFormat.YYYYMM.format, Locale.getDefault())
                .parse(formatYYMM(second)).time
        }
    }

    @JvmStatic
    fun formatMMDDHHMM(second: Long?): String {
        return second?.let { time ->
            SimpleDateFormat(
                TimeFormat.MMDD_HHMM.format,
                Locale.getDefault()
            ).format(Date(time * 1000))
        } ?: ""
    }

    /**
     * Events from today show HH:mm, and events on any other day use the MMDD_HHMM pattern.
     */
    @JvmStatic
    fun formatStockEventTime(second: Long?): String {
        return if (second == null) {
                ""
        } else {
            if (isToday(second)) {
                formatHour(second)
            } else {
                formatMMDDHHMM(second)
            }
        }
    }

    @JvmStatic
    fun format(format: String, timestamp: Long?, zoneId: String? = null, locate: Locale? = null): String {
        return timestamp?.let { time ->
            SimpleDateFormat(
                format,
                locate ?: Locale.getDefault()
            ).format(time * 1000)
        } ?: ""
    }
}
