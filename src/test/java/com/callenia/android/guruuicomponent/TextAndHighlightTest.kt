/*
 * Robolectric tests for text helpers: HighlightUtil turning <hl> tags into colour spans, the
 * TextView extensions for net change and score, the badge's count cap, and the visibility rule of
 * visibleWhileNotEmpty.
 */
package com.callenia.android.guruuicomponent

import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.callenia.android.guruuicomponent.functionbarwidgets.BadgedImageView
import com.callenia.android.guruuicomponent.textview.setNetChangeValue
import com.callenia.android.guruuicomponent.textview.setStockScore
import com.callenia.android.guruuicomponent.utils.HighlightUtil
import com.callenia.android.guruuicomponent.view.visibleWhileNotEmpty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextAndHighlightTest {
    @Test
    fun highlightTagsBecomeColouredSpansOverTheStrippedText() {
        val text = HighlightUtil.convertSpannable("<hl>大摩: </hl>ETF资金<hl>流出</hl>")
        assertEquals("大摩: ETF资金流出", text.toString())
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // Spans index into the stripped text: "大摩: " covers 0..4, "ETF资金" fills 4..9, and "流出"
        // covers 9..11.
        assertEquals(listOf(0 to 4, 9 to 11), spans.map { text.getSpanStart(it) to text.getSpanEnd(it) })
        assertEquals(0xFF386FF2.toInt(), spans[0].foregroundColor)
        // An opening tag with no closing tag is left in the text unchanged.
        assertEquals("<hl>未闭合", HighlightUtil.convertSpannable("<hl>未闭合").toString())
    }

    @Test
    fun stockValuesAndBadgesAreFormattedForDisplay() {
        val context = RuntimeEnvironment.getApplication()
        val tv = TextView(context)
        // The value is a fraction, so 0.0523 shows as +5.23% with an explicit plus sign, and null
        // shows "--".
        tv.setNetChangeValue(0.0523)
        assertEquals("+5.23%", tv.text.toString())
        tv.setNetChangeValue(null)
        assertEquals("--", tv.text.toString())
        tv.setStockScore(86.25)
        // Scores are rounded to one decimal, so 86.25 becomes 86.3.
        assertEquals("86.3", tv.text.toString())
        val badge = BadgedImageView(context)
        badge.badgeText = "150"
        // A count above 99, here 150, reads back as "99+", while 7 reads back unchanged.
        assertEquals("99+", badge.badgeText)
        badge.badgeText = "7"
        assertEquals("7", badge.badgeText)
        // Null, empty and blank strings, and false, hide the view; a non-blank string or true
        // shows it.
        listOf<Any?>(null, "", " ", false, "a", true).map { tv.visibleWhileNotEmpty(it); tv.visibility }
            .let { assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE), it) }
    }
}
