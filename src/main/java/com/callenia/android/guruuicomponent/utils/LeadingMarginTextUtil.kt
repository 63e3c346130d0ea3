/*
 * Indents the first line of a text block with a leading-margin span. It also measures text width
 * by summing the rounded-up per-character widths from a Paint.
 */
package com.callenia.android.guruuicomponent.utils

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import kotlin.math.ceil

object LeadingMarginTextUtil {
    /**
     * 在textView中构建文字块
     *
     * @param strContent 目标文案内容，textview的文字块填充处需要为\n
     * @param margin     textview使用的文字块
     * @return 目标效果的text，使用textview直接setText此内容即可
     */
    fun getLeadingMarginSpannable(strContent: String, margin: Int) = getLeadingMarginSpannable(SpannableString(strContent), margin)

    /**
     * 在textView中构建文字块
     *
     * @param originSpan 目标文案内容，textview的文字块填充处需要为\n
     * @param margin     textview使用的文字块
     * @return 目标效果的spannable，使用textview直接setText此内容即可
     */
    fun getLeadingMarginSpannable(originSpan: SpannableString, margin: Int): Spannable = originSpan.apply {
        // The span runs to the first newline, or over the whole text when there is none or it sits
        // at index 0. Standard(margin, 0) indents only the first line by margin pixels. The passed
        // SpannableString itself is modified and returned.
        setSpan(LeadingMarginSpan.Standard(margin, 0), 0, indexOf("\n").takeIf { it > 0 } ?: length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    /**
     * 获取文字尺寸
     */
    fun getTextMeasureLength(paint: Paint, str: String?): Int {
        var i = 0
        if (str != null && str.isNotEmpty()) {
            val textWidth = FloatArray(str.length)
            paint.getTextWidths(str, textWidth)
            // Each width is rounded up before summing, so widths of 10.2 and 10.2 give 22, not the
            // 21 from rounding the total. Null or empty text gives 0.
            for (index in textWidth.indices) i += ceil(textWidth[index]).toInt()
        }
        return i
    }
}
