/*
 * Defines shared text styles: two fixed base styles created once when the file loads, and one
 * composable style that is rebuilt from the theme palette on every read.
 */
package com.callenia.android.guruuicomponent.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette

val NormalTextBaseStyle = TextStyle(fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default)
/**
 * Keeps the normal base style and only changes the weight to Medium; the font family stays the
 * default one.
 */
val BoldTextBaseStyle = NormalTextBaseStyle.copy(fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default)

/**
 * A composable getter rather than a stored value, so the 12sp style picks up the secondary text
 * color from UICompPalette.colors each time composition reads it.
 */
val LowEmphasizeTextStyle: TextStyle
    @Composable
    get() = TextStyle(
        color = UICompPalette.colors.textSecondaryColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default
    )
