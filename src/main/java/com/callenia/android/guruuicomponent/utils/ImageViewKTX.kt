/*
 * Tints an ImageView's image with one color used for every view state, set as a single-color tint
 * list through ImageViewCompat.
 */
package com.callenia.android.guruuicomponent.utils

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat

fun ImageView.tintCompat(@ColorInt color: Int) {
    val colorStateList = ColorStateList.valueOf(color)
    ImageViewCompat.setImageTintList(this, colorStateList)
}
