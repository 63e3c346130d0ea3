/*
 * Resolves color resource IDs to color ints via ContextCompat; the nullable overload returns null
 * for a null ID.
 */
package com.callenia.android.guruuicomponent.color

import android.content.Context
import androidx.core.content.ContextCompat

fun Context.getColorCompat(color: Int): Int = ContextCompat.getColor(this, color)

fun Context.getColorCompat(resID: Int?): Int? = resID?.let { getColorCompat(it) }
