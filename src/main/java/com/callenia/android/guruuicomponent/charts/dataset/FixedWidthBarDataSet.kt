/*
 * Bar data set that adds an optional maximum bar width to the minimum-height settings it inherits.
 */
package com.callenia.android.guruuicomponent.charts.dataset

import com.github.mikephil.charting.data.BarEntry

/**
 *desc   : 固定bar宽度的dataSet，避免宽度被拉长
 */
class FixedWidthBarDataSet(values: List<BarEntry>, label: String) : MinHeightBarDataSet(values, label) {
    var maxBarWidth: Float? = null
}
