/*
 * Checks the strings produced by DateTools and DataFormatUtil under Robolectric. Before each test,
 * the default time zone is replaced with one in which the current moment is close to noon, so
 * day-relative labels do not change at midnight. After each test, the original zone and app
 * language are restored. The value test switches MultiLanguage to English partway through, which
 * changes the units from 10^4 and 10^8 to K and M.
 */
package com.callenia.android.gurukit

import com.callenia.android.gurukit.utils.DataFormatUtil
import com.callenia.android.gurukit.utils.DateTools
import com.callenia.android.gurukit.utils.i18n.GuruI18n
import com.callenia.android.gurukit.utils.i18n.MultiLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UtilsFormatTest {
    /**
     * The zone is captured when the instance is created, before noon() replaces it, so restore()
     * can put it back.
     */
    private val zone = TimeZone.getDefault()
    /**
     * This is a getter, so each use reads the clock again. The values are epoch seconds.
     */
    private val now get() = System.currentTimeMillis() / 1000

    /** A zone where it is now about noon, so "today", "yesterday" and "tomorrow" are stable. */
    @Before
    fun noon() {
        // This gives minutes since midnight UTC. For example, at 09:30 UTC it is 570, giving an
        // offset of +150 minutes so that local time is 12:00.
        val utcMinutes = (System.currentTimeMillis() / 60_000 % 1440).toInt()
        // For utcMinutes from 0 to 1439, the offset runs from +720 to -719 minutes, always a valid
        // zone offset.
        TimeZone.setDefault(SimpleTimeZone((720 - utcMinutes) * 60_000, "noon"))
    }

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        // This undoes the en-US switch, so the English units do not carry over into later tests.
        MultiLanguage.setAppLanguage(null)
    }

    /**
     * The time is formatted in the default zone, which is the noon zone while a test runs.
     */
    private fun hhmm(second: Long) = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(second * 1000))

    @Test
    fun relativeTimeNamesMinutesHoursAndNearbyDays() {
        // null gives an empty string. The cast selects the Long? overload.
        assertEquals("", DateTools.formatTimeFromNow(null as Long?))
        assertEquals("刚刚", DateTools.formatTimeFromNow(now - 30))
        // One minute is added to make up for the cut seconds.
        assertEquals("6分钟前", DateTools.formatTimeFromNow(now - 5 * 60))
        // Exactly three hours reads as 3 hours, so the extra minute does not roll it over to 4.
        assertEquals("3小时前", DateTools.formatTimeFromNow(now - 3 * 3600))
        val yesterday = now - 86_400
        // Because local time is near noon, 24 hours earlier always falls on the previous calendar
        // day, which gets the yesterday prefix plus HH:mm.
        assertEquals("昨天 ${hhmm(yesterday)}", DateTools.formatTimeFromNow(yesterday))
        val twoDaysAgo = now - 2 * 86_400
        assertEquals("前天 ${hhmm(twoDaysAgo)}", DateTools.formatTimeFromNow(twoDaysAgo))
        val tomorrow = now + 86_400
        assertEquals("明天 ${hhmm(tomorrow)}", DateTools.formatTimeFromNow(tomorrow))
    }

    @Test
    fun durationsAndRemainingTime() {
        assertEquals("00:00", DateTools.formatTimeDuration(null))
        assertEquals("00:00", DateTools.formatTimeDuration(0))
        // 59 seconds rounds down to 00 minutes. 3,900 seconds is 1 hour 5 minutes, shown with
        // two-digit fields as 01 and 05.
        assertEquals("00分钟", DateTools.formatTimeDuration(59))
        assertEquals("01小时05分钟", DateTools.formatTimeDuration(3_900))
        // remainTime is null both for a past time and for one 30 minutes away.
        assertNull(DateTools.remainTime(now - 10))
        assertNull(DateTools.remainTime(now + 30 * 60))
        // let rebuilds a Pair from first and second so the result compares against the Pair
        // literal. 2 h 1 min ahead gives 2 hours.
        assertEquals(2L to "小时", DateTools.remainTime(now + 2 * 3600 + 60)!!.let { it.first to it.second })
        // 164,000 seconds is about 1.9 days, and it gives 1 day, so the count is truncated, not
        // rounded.
        assertEquals(1L to "天", DateTools.remainTime(now + 164_000)!!.let { it.first to it.second })
    }

    @Test
    fun valuesTakeTheLargestUnitOfTheClientLanguage() {
        // null, NaN and the "--" string itself all format as "--".
        assertEquals("--", DataFormatUtil.formatValue(null as Double?))
        assertEquals("--", DataFormatUtil.formatValue(Double.NaN))
        assertEquals("--", DataFormatUtil.formatValue("--"))
        assertEquals("0.00", DataFormatUtil.formatValue(0.0))
        // 12,345,678 / 10^4 = 1234.5678, which rounds to 1234.57 with the 10^4 unit. 150,000,000 /
        // 10^8 = 1.5, which shows as 1.50 with the 10^8 unit.
        assertEquals("1234.57万", DataFormatUtil.formatValue(12_345_678.0))
        assertEquals("1.50亿", DataFormatUtil.formatValue(150_000_000.0))
        // showSign adds "+" to positive values. Negative values keep "-" whether or not showSign
        // is set.
        assertEquals("+12.35万", DataFormatUtil.formatValue(123_456.0, showSign = true))
        assertEquals("-1.50", DataFormatUtil.formatValue(-1.5, showSign = true))
        // An Int below the first unit prints without decimals, unlike 0.0, which shows two.
        assertEquals("999", DataFormatUtil.formatValue(999))
        MultiLanguage.setAppLanguage("en-US")
        assertEquals(GuruI18n.Language.ENGLISH, GuruI18n.clientLang)
        // In English, the units are thousands and millions: 12,345,678 gives 12.35M and 15,000
        // gives 15.00K.
        assertEquals("12.35M", DataFormatUtil.formatValue(12_345_678.0))
        assertEquals("15.00K", DataFormatUtil.formatValue(15_000))
        assertEquals("+1.50K", DataFormatUtil.formatValue(1500, showSign = true))
    }

    @Test
    fun pricesPercentsAndCounts() {
        // Here 0.1234 keeps three decimals and 1.234 keeps two. Without showSign, the minus is
        // dropped, so -1.234 gives 1.23.
        assertEquals("0.123", DataFormatUtil.formatPrice(0.1234))
        assertEquals("1.23", DataFormatUtil.formatPrice(1.234))
        assertEquals("1.23", DataFormatUtil.formatPrice(-1.234))
        assertEquals("-1.50", DataFormatUtil.formatPrice(-1.5, showSign = true))
        // Zero formats with one decimal in both formatPrice and formatPercent.
        assertEquals("0.0", DataFormatUtil.formatPrice(0.0))
        // formatPercent scales a ratio by 100 (0.0523 becomes 5.23%). formatPercentOriginal takes
        // a value already in percent.
        assertEquals("+5.23%", DataFormatUtil.formatPercent(0.0523, showSign = true))
        assertEquals("-5.23%", DataFormatUtil.formatPercentOriginal(-5.23, withSign = true))
        assertEquals("0.0%", DataFormatUtil.formatPercent(0.0))
        assertEquals("--", DataFormatUtil.formatWithScale(Double.POSITIVE_INFINITY))
        assertEquals("--", DataFormatUtil.thousandToK(null))
        // 1000 itself stays as digits, while 1001 already becomes 1.0K.
        assertEquals("1000", DataFormatUtil.thousandToK(1000))
        assertEquals("1.0K", DataFormatUtil.thousandToK(1001))
    }
}
