/*
 * Two color helpers: getColorCompat resolves a color resource through ContextCompat, and
 * toColorInt turns a Compose Color into a packed ARGB int for Android view APIs.
 */
package com.callenia.android.guruuicomponent.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat

@Deprecated("use ../color package", replaceWith = ReplaceWith("Context.getColorCompat(this, color)", "com.callenia.android.guruuicomponent.Color"))
fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun Color.toColorInt(): Int {
    // Splits the packed toArgb value into its alpha, red, green and blue bytes by shifting and
    // masking, then rebuilds the int.
    return android.graphics.Color.argb(
        toArgb() shr 24 and 0xff,
        toArgb() shr 16 and 0xff,
        toArgb() shr 8 and 0xff,
        toArgb() and 0xff
    )
}
