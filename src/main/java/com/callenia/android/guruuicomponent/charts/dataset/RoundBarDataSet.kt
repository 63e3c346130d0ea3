/*
 * Open bar data set that carries a corner radius and an isRoundRect switch for renderers that draw
 * rounded bars; rounding is off by default.
 */
package com.callenia.android.guruuicomponent.charts.dataset

import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

/**
 *desc   : 使用圆角矩形绘制bar
 */
open class RoundBarDataSet(values: List<BarEntry>, label: String) : BarDataSet(values, label) {
    var roundRadius = DisplayUtil.dip2px(2f)
    var isRoundRect = false;
}
