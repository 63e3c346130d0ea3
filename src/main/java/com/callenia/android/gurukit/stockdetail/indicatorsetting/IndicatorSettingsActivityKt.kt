/*
 * Data-binding adapter that sets a TextView's text to the menu name IndicatorSettingsActivity
 * returns for the indicator type, passing null through.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType

@BindingAdapter("indicatorName")
fun TextView.indicatorName(type: StockIndicatorType?) {
    text = IndicatorSettingsActivity.getIndicatorMenuName(type)
}
