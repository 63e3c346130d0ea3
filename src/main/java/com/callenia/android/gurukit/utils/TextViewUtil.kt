/*
 * Turns message text with inline markers for stocks, mentioned users and links into a
 * SpannableString. Each marker becomes a clickable, theme-colored range that opens the matching
 * screen through GuruRouter. tidingsText scans the text with three patterns and records each match
 * as a TidingsPoint holding the original marker and its display text. It sorts them by position,
 * replaces the markers one by one while shifting each start by the length already removed, and
 * finally sets spans on the shortened text. getSpannableIcon supplies the link icon;
 * matcherKeyWordColor and isLink are standalone helpers.
 */
package com.callenia.android.gurukit.utils

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.qmuiteam.qmui.span.QMUIMarginImageSpan
import java.util.regex.Pattern

object TextViewUtil {
    val TYPE_LINK = 0
    val TYPE_AITE = 1
    val TYPE_STOCK = 2
    /**
     * Icon width and height in pixels, computed once when the object is first initialised.
     */
    private val iconWidth = DisplayUtil.dip2px(14)

    /**
     * 将内容中的股票、@用户、链接标记转换为可点击的文本
     */
    @JvmStatic
    fun tidingsText(contentStr: String, context: Context, removeBreak: Boolean = true): SpannableString {
        var contentStrInner = contentStr

        if (removeBreak) {
            // Line breaks are removed before matching, so every recorded offset refers to the
            // stripped text.
            contentStrInner = contentStr.replace(Regex("(\\r|\\n|\\r\\n)+"), "")
        }

        var indexCount = 0
        val pointList = ArrayList<TidingsPoint>()
        // Matches markers such as <[$Name(SH600123)$]>. Group 1 is the market-prefixed code, which
        // becomes needPoint and is split in onClick.
        val stockPattern = Pattern.compile("<\\[\\$[^$()<\\[>\\]]+\\(([a-zA-Z]{2}(\\d+|[a-zA-Z]+))\\)\\$]>")
        // Matches <[@name,id]>, where group 1 is the name and group 2 the numeric id.
        val atPattern = Pattern.compile("<\\[@([^():,<>\\[\\]@]+),(\\d+)]>")
        // Matches <[[label](address)]>. Group 1 is the label, group 3 the optional scheme
        // including "://", and group 7 the rest of the address.
        val hrefPattern =
            Pattern.compile("<\\[\\[([^()<>$]+)]\\(((((ht|f)tp(s?))://)?([^(),<>\\[\\]$]+))\\)]>")
        val stockMatcher =
            stockPattern.matcher(contentStrInner)
        val atMatcher =
            atPattern.matcher(contentStrInner)
        val hrefMather = hrefPattern.matcher(contentStrInner)
        while (stockMatcher.find()) {
            val emoStart = stockMatcher.start()
            val emoEnd = stockMatcher.end()
            val subOld = contentStrInner.substring(emoStart, emoEnd)
            val subNew = subOld.replace("<[", "").replace("]>", "")
            val group = stockMatcher.group(1)
            if (group != null) {
                val needPoint = contentStrInner.substring(emoStart, emoEnd)
                pointList.add(TidingsPoint(emoStart, group, needPoint, subNew, TYPE_STOCK))
            }
        }

        // aiteUser is shared object state; it is emptied on each call and refilled with name-to-id
        // pairs for this text.
        aiteUser.clear()
        while (atMatcher.find()) {
            val emoStart = atMatcher.start()
            val emoEnd = atMatcher.end()
            val subOld = contentStrInner.substring(emoStart, emoEnd)
            // For <[@Tom,42]> this yields "@Tom ": the opening bracket is dropped, and the id
            // together with the closing bracket becomes a single space.
            val subNew = subOld.replace("<[", "").replace("," + atMatcher.group(2) + "]>", " ")
            val group = atMatcher.group(2)
            if (group != null) {
                val needPoint = contentStrInner.substring(emoStart, emoEnd)
                pointList.add(TidingsPoint(emoStart, group, needPoint, subNew, TYPE_AITE))
                atMatcher.group(1)?.let { aiteUser.put(it, group.toInt()) }
            }
        }

        while (hrefMather.find()) {
            val emoStart = hrefMather.start()
            val emoEnd = hrefMather.end()
            // "[smile]" is 7 characters long; it is the placeholder that the link icon span covers
            // later at start..start+7.
            val subOld = "[smile]" + hrefMather.group(1)
            val groupAll = hrefMather.group(0)
            val subNew = if (groupAll != null) {

                contentStrInner.substring(emoStart, emoEnd).replace(groupAll, subOld)
            } else {
                null
            }

            val linkUrl = hrefMather.group(3).run {
                if (this == null) {
                    "https://${hrefMather.group(7)}"
                } else {
                    "${hrefMather.group(3)}${hrefMather.group(7)}"
                }
            }

            if (subNew != null) {
                val needPoint = contentStrInner.substring(emoStart, emoEnd)
                pointList.add(TidingsPoint(emoStart, linkUrl, needPoint, subNew, TYPE_LINK))
            }
        }

        if (pointList.size > 1) {
            // Sorting by original start is required because the shift in the loop below
            // accumulates from earlier markers.
            pointList.sortWith(Comparator { o1, o2 -> o1.start.compareTo(o2.start) })
        }
        for (i in pointList) {
            // For example, a stock marker of 19 characters at 0 shrinks to 15 characters, so
            // indexCount becomes 4 and a marker first found at 30 is placed at 26 in the new text.
            i.start = i.start - indexCount
            contentStrInner = contentStrInner.replace(i.point, i.willReplace)
            indexCount += i.point.length - i.willReplace.length
        }

        return SpannableString(contentStrInner).also {
            val themeColor = context.getColorCompat(R.color.theme_primary_color)
            for (tidingsPoint in pointList) {
                when (tidingsPoint.type) {
                    TYPE_AITE -> {

                        it.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                GuruRouter.gotoUserHome(context, tidingsPoint.needPoint.toInt())
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = themeColor
                                ds.isUnderlineText = false
                                ds.clearShadowLayer()
                            }
                        }, tidingsPoint.start, tidingsPoint.start + tidingsPoint.willReplace.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    }
                    TYPE_LINK -> {
                        val clickableSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                GuruRouter.route(context, tidingsPoint.needPoint)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = themeColor
                                ds.isUnderlineText = false
                                ds.clearShadowLayer()
                            }
                        }
                        // The icon visually replaces the 7-character [smile] placeholder, while
                        // the clickable span below covers both the placeholder and the label.
                        it.setSpan(getSpannableIcon(context, R.mipmap.icon_link_extrasmall), tidingsPoint.start, tidingsPoint.start + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        it.setSpan(clickableSpan, tidingsPoint.start, tidingsPoint.start + tidingsPoint.willReplace.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    TYPE_STOCK -> {
                        val clickableSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // A needPoint such as "SH600123" splits into market "SH" and code
                                // "600123".
                                val code = tidingsPoint.needPoint.substring(2, tidingsPoint.needPoint.length)
                                val market = tidingsPoint.needPoint.substring(0, 2)
                                GuruRouter.gotoStockDetail(context, market, code)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = themeColor
                                ds.isUnderlineText = false
                                ds.clearShadowLayer()
                            }
                        }

                        it.setSpan(clickableSpan, tidingsPoint.start, tidingsPoint.start + tidingsPoint.willReplace.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }

    }

    private val aiteUser = HashMap<String, Int>()

    class TidingsPoint(var start: Int, val needPoint: String, val point: String, val willReplace: String, val type: Int)

    /**
     * Tints the drawable with the theme color and sizes it to an iconWidth square. Returns null
     * when the resource yields no drawable.
     */
    fun getSpannableIcon(context: Context, resId: Int, marginStart: Int = 0, marginEnd: Int = DisplayUtil.dip2px(6)): ImageSpan? {
        val img = ContextCompat.getDrawable(context, resId) ?: return null
        DrawableCompat.setTint(
                img,
                context.getColorCompat(R.color.theme_primary_color))
        img.setBounds(0, 0, iconWidth,
                iconWidth)
        return QMUIMarginImageSpan(
                img, -100, marginStart,
                marginEnd)
    }

    @JvmStatic
    fun matcherKeyWordColor(totalContent: String, keyWord: String, color: Int): SpannableStringBuilder? {
        // Only the first occurrence is colored, from its start to start plus the keyword length;
        // for example, "abcab" with "ab" colors only 0..2.
        return if (totalContent.contains(keyWord)) {
            val start = totalContent.indexOf(keyWord)
            val end = keyWord.length
            val spannableStringBuilder = SpannableStringBuilder(totalContent)
            spannableStringBuilder.setSpan(ForegroundColorSpan(color), start, start + end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableStringBuilder
        } else null
    }

    fun isLink(strContent: String): Boolean {
        val pattern =
            Pattern.compile("(http://|ftp://|https://|www)?[^一-龥\\s]*?\\.(com|net|cn|me|tw|fr|edu|gov|mil|org|biz|info|name|museum|us|ca|uk|[a-zA-Z]+)[^一-龥\\s]*")
        val matcher =
            pattern.matcher(strContent)
        // find succeeds on any matching substring, so text that merely contains something like
        // "a.b" returns true, because the last alternative accepts any letters after the dot.
        return matcher.find()
    }
}
