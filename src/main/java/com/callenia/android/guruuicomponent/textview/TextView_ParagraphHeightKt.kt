/*
 * Turns a string into underlined spannable text in which each line break is followed by a
 * zero-width space. That space carries a transparent image span whose height sets the gap between
 * paragraphs. The binding adapter needs both attributes and assigns the result as the view's text.
 * The plain function returns the builder itself, and null or single-paragraph content is only
 * underlined.
 */
@file:JvmName("TextView_ParagraphHeightKt")

package com.callenia.android.guruuicomponent.textview

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.DisplayUtil

@BindingAdapter(value = ["paragraphContent", "paragraphSpace"], requireAll = true)
fun TextView.setParagraphSpacing(content: String?, paragraphSpace: Int) {
    this.text = setParagraphSpacing(this, content, paragraphSpace)
}

fun setParagraphSpacing(
    textView: TextView,
    contentString: String? = null,
    paragraphSpace: Int?
): SpannableStringBuilder {
    if (contentString != null && contentString.contains("\n")) {
        val paragraphSpaceInPx = DisplayUtil.dip2px(paragraphSpace ?: 0)
        // Each newline becomes newline plus zero-width space, giving the span a character to
        // replace: "a\nb" becomes four characters and the span covers index 2.
        val stringBuilder = contentString.replace("\n", "\n\u200B").toUnderlineText()
        var start = stringBuilder.indexOf("\n\u200B")
        val indexArrays = arrayListOf(start)
        // The search resumes two characters past each match, the length of the pair. The first
        // search always succeeds because the content contains a newline, so every stored index is
        // valid.
        while (start != -1) {
            start = stringBuilder.indexOf("\n\u200B", start + 2)
            if (start != -1) indexArrays.add(start)
        }
        val drawable = ContextCompat.getDrawable(textView.context, R.drawable.bg_transparent)
        // The drawable is zero wide and as tall as the line height minus extra line spacing plus
        // the paragraph space in pixels, making the line that opens each paragraph taller.
        drawable?.setBounds(
            0,
            0,
            0,
            (textView.lineHeight - textView.lineSpacingExtra).toInt() + paragraphSpaceInPx
        )
        indexArrays.forEach {
            // If the drawable cannot be loaded, no spans are added and the text keeps only its
            // underline.
            drawable?.run {
                val span = ImageSpan(this)
                stringBuilder.setSpan(span, it + 1, it + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return stringBuilder
    } else {
        // Without a line break the text is only underlined; null content gives an empty builder.
        return contentString?.toUnderlineText() ?: SpannableStringBuilder("")
    }

}

/**
 * The text with an underline over its whole length.
 */
internal fun String.toUnderlineText(): SpannableStringBuilder = SpannableStringBuilder(this).apply {
    setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
