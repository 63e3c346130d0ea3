/*
 * Binding adapters that set a TextView's typeface from FontManager.Font values and turn off font
 * padding. A null font, or no flag set, falls back to Typeface.DEFAULT.
 */
@file:JvmName("TextView_FontKt")

package com.callenia.android.guruuicomponent.textview

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * 为TextView设定字体
 *
 * @param font 字体
 */
@BindingAdapter("setFont")
fun TextView.setFont(font: FontManager.Font?) {
    typeface = font?.typeface() ?: Typeface.DEFAULT
    this.includeFontPadding = false
}

/**
 * 为TextView设定字体
 *
 * @param numberMedium 数字字体
 * @param cjkMedium 中日韩字体
 * @param cjkSerif 衬线字体
 */
@BindingAdapter(
    "setFontNumberMedium",
    "setFontCJKMedium",
    "setFontCJKSerif",
    requireAll = false
)
fun TextView.setFont(numberMedium: Boolean?, cjkMedium: Boolean?, cjkSerif: Boolean?) {
    // When several flags are true, CJK wins over NUMBER, which wins over CJK_SERIF. With
    // requireAll = false, unset attributes arrive as null and count as false.
    val font =
        if (cjkMedium == true) FontManager.Font.CJK else if (numberMedium == true) FontManager.Font.NUMBER else if (cjkSerif == true) FontManager.Font.CJK_SERIF else null
    typeface = font?.typeface() ?: Typeface.DEFAULT
    this.includeFontPadding = false
}
