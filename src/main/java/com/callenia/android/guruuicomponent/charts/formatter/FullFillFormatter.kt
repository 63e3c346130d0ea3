/*
 * Fill formatter that makes a line chart's filled area reach down to the chart's lowest y value.
 */
package com.callenia.android.guruuicomponent.charts.formatter

import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 *desc   : 将折线绘制的区域，填满到x轴底部
 */
class FullFillFormatter : IFillFormatter {
    /**
     * With no data provider, the fill stops at y = 0.
     */
    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
        return dataProvider?.yChartMin ?: 0f
    }
}
