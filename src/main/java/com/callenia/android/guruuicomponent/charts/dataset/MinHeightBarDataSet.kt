/*
 * Open bar data set that adds an optional minimum bar height to the rounded-corner settings it
 * inherits.
 */
package com.callenia.android.guruuicomponent.charts.dataset

import com.github.mikephil.charting.data.BarEntry

/**
 *desc   : bar的最小高度，避免bottom过小
 */
open class MinHeightBarDataSet(values: List<BarEntry>, label: String) : RoundBarDataSet(values, label) {
    var minBarHeight: Float? = null
}
