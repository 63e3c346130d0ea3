/*
 * Holds the main chart's indicator lines as one mutable LineData.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.bean

import com.github.mikephil.charting.data.LineData

/**
 * 主图的指标数据
 */
class LineChartIndicatorDataModel {
    /**
     * Starts as an empty LineData rather than null.
     */
    var data = LineData()

}
