/*
 * Turns text marked with <hl> and </hl> pairs into a SpannableString. The tags are stripped and
 * each formerly tagged range gets a span. Offsets are recorded as Tag objects while the plain text
 * is rebuilt, and the spans are applied in a second pass.
 */
package com.callenia.android.guruuicomponent.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.callenia.android.guruuicomponent.library.R
import java.util.regex.Pattern

object HighlightUtil {
    /**
     * @param hlStr "&lt;hl&gt;大摩: &lt;/hl&gt;ETF资金流出呈现净赎回趋势"
     * @return SpannableString
     */
    @JvmStatic
    @JvmOverloads
    fun convertSpannable(hlStr: String?, @ColorRes colorRes: Int = R.color.theme_primary_color, textSize: Int? = null): SpannableString {
        // Null input yields an empty, span-free result.
        if (hlStr == null) return SpannableString("")
        val tags = ArrayList<Tag>()
        // The non-greedy match pairs each <hl> with the nearest </hl>, and an unclosed tag stays
        // as literal text. Since . does not match line breaks by default, a tagged range
        // containing a newline is not highlighted.
        val regEx = "<hl>(.*?)</hl>"
        val pattern = Pattern.compile(regEx)
        val matcher = pattern.matcher(hlStr)
        var result = ""
        var i = 0
        val list = ArrayList<String>()
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            list.add(matcher.group(1))
            result += hlStr.substring(i, start)
            // Start is the rebuilt text's length before the tag; end is its length after the
            // tag-free content is appended. Example: "a<hl>bc</hl>d" gives start 1 and end 3, the
            // final text is "abcd", and the span covers "bc".
            tags.add(Tag(result.length, (result + hlStr.substring(start, end).replace("<hl>", "").replace("</hl>", ""))
                .also { result = it }.length, matcher.group(1)))
            i = end
        }
        result += hlStr.substring(i)
        val spannableString = SpannableString(result)
        for (tag in tags) {
            if (textSize != null) {
                // When a text size is given, only a size span in dip is set and no color is
                // applied.
                spannableString.setSpan(AbsoluteSizeSpan(textSize, true), tag.start, tag.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // Without a context the color resource cannot be resolved, so a fixed color
                // literal is used.
                val color = ContextProvider.context?.let {
                    ContextCompat.getColor(it, colorRes)
                } ?: Color.parseColor("#386FF2")
                spannableString.setSpan(ForegroundColorSpan(color), tag.start, tag.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableString
    }

    /**
     * Offsets into the stripped text, with end exclusive, plus the tagged content.
     */
    class Tag(val start: Int, val end: Int, val content: String)
}
