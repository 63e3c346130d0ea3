/*
 * Builds the highlights for one x value across every sub-data of the combined data. Only data sets
 * with highlighting enabled take part, and each highlight is tagged with the index of its
 * sub-data. buildHighlights creates KLineHighlight objects whose pixel x comes from the entry and
 * whose pixel y is the touch y.
 */
package com.callenia.android.guruuicomponent.charts.components

import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.highlight.CombinedHighlighter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider
import com.github.mikephil.charting.interfaces.datasets.IDataSet

/**
 * @description: K线高亮显示
 */
class KLineHighlighter(chart: CombinedDataProvider, barData: BarDataProvider) : CombinedHighlighter(chart, barData) {

    override fun getHighlightsAtXValue(xVal: Float, x: Float, y: Float): MutableList<Highlight>? {
        val vals = ArrayList<Highlight>()
        // Returns null when the combined data has no sub-data list.
        val dataObjects = mChart.combinedData.allData ?: return null
        for (i in dataObjects.indices) {
            for (j in 0 until dataObjects[i].dataSetCount) {
                val dataSet = dataObjects[i].getDataSetByIndex(j)
                if (!dataSet.isHighlightEnabled) continue
                // j is the data set's index within its own sub-data, and i records which sub-data
                // it came from.
                for (highlight in buildHighlights(dataSet, j, xVal, x, y, DataSet.Rounding.CLOSEST)) {
                    highlight.dataIndex = i
                    vals.add(highlight)
                }
            }
        }
        return vals
    }


    private fun buildHighlights(set: IDataSet<*>, dataSetIndex: Int, xVal: Float, pxX: Float, pxY: Float, rounding: DataSet.Rounding): MutableList<Highlight> {
        val entries = set.getEntriesForXValue(xVal)
        // When no entry sits exactly at xVal, all entries at the closest entry's x are used. For
        // example, xVal 3.4 with the nearest entry at 3 uses every entry at x = 3.
        val dataSetEntries = if (entries.size == 0) {
            val closest = set.getEntryForXValue(xVal, java.lang.Float.NaN, rounding)
            if (closest != null) {
                set.getEntriesForXValue(closest.x)
            } else {
                // With no closest entry at all, the set contributes an empty list.
                null
            }
        } else {
            entries
        } ?: return arrayListOf()

        val highlights = ArrayList<Highlight>(dataSetEntries.size)

        for (e in dataSetEntries) {
            val px = mChart.getTransformer(set.axisDependency).getPixelForValues(e.x, e.y)
            // The pixel x is the entry's transformed position, but the pixel y is the touch y
            // passed in. This value feeds the yPx comparison in KLineHighlight.
            val highlight = KLineHighlight(e.x, e.y, px.x.toFloat(), pxY, dataSetIndex, set.axisDependency)
            highlights.add(highlight)
        }
        return highlights
    }
}
