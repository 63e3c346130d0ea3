/*
 * A data-binding adapter that shows a price range in a TextView, formatting each end with
 * DataFormatUtil.formatPrice.
 */
@file:JvmName("BasicInfoHolderKt")

package com.callenia.android.gurukit.newstock.publisheddata.viewholders

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.callenia.android.gurukit.utils.DataFormatUtil

@BindingAdapter(value = ["range_start", "range_end", "range_separator"], requireAll = false)
fun TextView.setRangePrice(start: Double?, end: Double?, separator: String?) {
    // Without range_separator the two ends are joined by "-".
    text = DataFormatUtil.formatPrice(start) + (separator ?: "-") + DataFormatUtil.formatPrice(end)
}
