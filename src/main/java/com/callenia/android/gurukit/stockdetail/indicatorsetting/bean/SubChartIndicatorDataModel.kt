/*
 * Pairs sub-chart combined data with a range.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.bean

import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.highlight.Range

class SubChartIndicatorDataModel {
    /**
     * With NaN bounds, every numeric comparison against this range is false until a real range is
     * assigned.
     */
    var range = Range(Float.NaN, Float.NaN)
    var combinedData = CombinedData()

}
