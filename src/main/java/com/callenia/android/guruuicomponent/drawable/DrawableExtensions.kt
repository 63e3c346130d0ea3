/*
 * Drawable lookup that accepts a null resource id and returns null for it instead of calling
 * ContextCompat.
 */
package com.callenia.android.guruuicomponent.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getDrawableCompat(@DrawableRes id: Int?): Drawable? {
    return id?.let { ContextCompat.getDrawable(this, id) }
}
