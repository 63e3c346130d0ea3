package com.callenia.android.guruuicomponent.view

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Shows the view only while value holds something: null, false and empty or blank text hide it.
 */
@BindingAdapter("visibleWhileNotEmpty")
fun View.visibleWhileNotEmpty(value: Any?) {
    val notEmpty = when (value) {
        null -> false
        is Boolean -> value
        is CharSequence -> value.isNotBlank()
        else -> true
    }
    // GONE rather than INVISIBLE, so a hidden view takes up no space in the layout.
    visibility = if (notEmpty) View.VISIBLE else View.GONE
}
