package com.callenia.android.guruuicomponent.textview

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.util.Locale

/**
 * A net change given as a fraction, shown as a signed percentage: 0.0523 gives "+5.23%"; a missing
 * value gives "--".
 */
@BindingAdapter("setNetChangeValue")
fun TextView.setNetChangeValue(netChange: Double?) {
    // NaN and infinity also give "--". Locale.ROOT keeps "." as the separator, and %+ signs zero
    // as "+0.00%".
    text = netChange?.takeIf { it.isFinite() }?.let { String.format(Locale.ROOT, "%+.2f%%", it * 100) } ?: "--"
}

/**
 * A stock's score with one decimal, e.g. 86.25 gives "86.3"; a missing score gives "--".
 */
@BindingAdapter("setStockScore")
fun TextView.setStockScore(score: Double?) {
    // Locale.ROOT keeps "." as the decimal separator whatever the device locale is.
    text = score?.takeIf { it.isFinite() }?.let { String.format(Locale.ROOT, "%.1f", it) } ?: "--"
}
