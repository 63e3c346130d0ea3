/*
 * Builds the label, value and colour rows for a chart's highlight marker, pairing each string
 * resource with the value and colour at the same position.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.helper

import androidx.annotation.StringRes
import com.callenia.android.gurukit.stock.chart.KLineChartsLayoutView
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.HighlightValueBean
import com.callenia.android.gurukit.utils.ContextProvider

object HighlightFormatHelper {
    fun getHighlightList(@StringRes formatList: List<Int>?, valueList: List<String?>?, colorList: List<Int>? = null): List<HighlightValueBean>? {
        // The output has one row per entry in formatList. A missing value gives null, and a
        // missing colour falls back to the layout's marker colour at that index.
        return formatList?.mapIndexed { index, i ->
            HighlightValueBean(
                ContextProvider.context?.getString(i),
                valueList?.getOrNull(index),
                colorList?.getOrNull(index) ?: KLineChartsLayoutView.markerValueColors.getOrNull(index)
            )
        }
    }
}
