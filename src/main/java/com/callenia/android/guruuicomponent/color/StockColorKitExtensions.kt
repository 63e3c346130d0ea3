/*
 * JvmName makes Java callers see these top-level functions as members of StockColorKitKt.
 */
@file:JvmName("StockColorKitKt")

package com.callenia.android.guruuicomponent.color

import android.widget.TextView
import androidx.databinding.BindingAdapter
import kotlin.text.toDoubleOrNull

/**
 * Exposes StockColorKit's change coloring as extensions on nullable Doubles and on TextView,
 * including a data-binding adapter, so a view can be tinted from a change, from its own text, or
 * from a current value against a base.
 */
fun Double?.preferredChangeColor(): Int = StockColorKit.colorForChange(this)

/**
 * Same result as StockColorKit.colorForCurrent.
 */
fun Double?.preferredChangeColor(base: Double?): Int {
    return this?.let { c ->
        base?.let { b ->
            StockColorKit.colorForChange(c - b)
        } ?: StockColorKit.ChangeColor.unchanged
    } ?: StockColorKit.ChangeColor.unchanged
}

fun TextView.preferredChangeColor() {
    // Text that is not a plain number, such as "+1.5%", parses to null and gives the unchanged
    // color.
    preferredChangeColor(text.toString().toDoubleOrNull())
}

/**
 * Data binding calls this for the setNetChangeColor attribute with a Double? expression.
 */
@BindingAdapter("setNetChangeColor")
fun TextView.preferredChangeColor(change: Double?) {
    setTextColor(change.preferredChangeColor())
}

fun TextView.preferredChangeColor(current: Double?, base: Double?) {
    // Both values are needed to subtract; otherwise the unchanged color is set directly.
    if (current != null && base != null) {
        preferredChangeColor(current - base)
    } else {
        setTextColor(StockColorKit.ChangeColor.unchanged)
    }
}
