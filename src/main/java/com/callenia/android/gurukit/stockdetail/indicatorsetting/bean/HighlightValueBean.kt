package com.callenia.android.gurukit.stockdetail.indicatorsetting.bean

/**
 * Mutable display holder for a highlighted value: format, text and color resource id.
 */
data class HighlightValueBean(
    var format: String? = null,
    var value: String? = null,
    var colorResId: Int? = null
)
