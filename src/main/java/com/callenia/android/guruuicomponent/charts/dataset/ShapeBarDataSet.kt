/*
 * Bar data set that carries an optional list of paint styles, such as fill or stroke, for a
 * renderer to read.
 */
package com.callenia.android.guruuicomponent.charts.dataset

import android.graphics.Paint
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

/**
 *desc   : 通过shape绘制bar
 */
class ShapeBarDataSet(values: List<BarEntry>, label: String) : BarDataSet(values, label) {
    var styles: List<Paint.Style>? = null
}
