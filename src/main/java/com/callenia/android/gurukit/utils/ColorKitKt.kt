/*
 * Kotlin extensions over ColorKit that turn a Double, or a TextView's own text, into a change
 * colour and, for TextViews, apply it with setTextColor.
 */
@file:JvmName("ColorKitKt")

package com.callenia.android.gurukit.utils

import android.content.Context
import android.widget.TextView

fun Double?.preferredChangeColor(context: Context) = ColorKit.colorForChange(context, this)
fun Double?.preferredChangeColor(context: Context, base: Double?) = when {
    null != this && null != base -> ColorKit.colorForChange(context, this - base)
    else -> ColorKit.ChangeColor.unchanged(context)
}

fun TextView.preferredChangeColor() {
    // Text that is not a plain number, such as "1.2%", parses to null and so gets the unchanged
    // colour.
    preferredChangeColor(text.toString().toDoubleOrNull())
}

fun TextView.preferredChangeColor(change: Double?) {
    setTextColor(change.preferredChangeColor(context))
}

fun TextView.preferredChangeColor(current: Double?, base: Double?) {
    val change = when {
        null != current && null != base -> current - base
        else -> null
    }

    // If either input is null, change is null and the neutral colour is set directly.
    change?.let {
        preferredChangeColor(it)
    } ?: run {
        setTextColor(ColorKit.ChangeColor.unchanged(context))
    }
}
