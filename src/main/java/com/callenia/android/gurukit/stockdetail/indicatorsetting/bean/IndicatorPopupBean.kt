package com.callenia.android.gurukit.stockdetail.indicatorsetting.bean

import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType

/**
 * isChecked is nullable, while isEnabled defaults to true unless it is set otherwise.
 */
data class IndicatorPopupBean(
    val name: String? = null,
    var isChecked: Boolean? = null,
    val indicatorType: StockIndicatorType? = null,
    var isEnabled: Boolean = true
)
