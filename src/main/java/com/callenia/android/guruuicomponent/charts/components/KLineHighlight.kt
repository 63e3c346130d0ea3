/*
 * Makes a highlight equal to another only when the base comparison matches and the pixel y matches
 * too. The same entry touched at a different height is therefore not equal to the earlier
 * highlight. The constructors only forward to the base constructors.
 */
package com.callenia.android.guruuicomponent.charts.components

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.highlight.Highlight

/**
 * @description: K线高亮设置
 */
class KLineHighlight : Highlight {

    constructor(x: Float, y: Float, dataSetIndex: Int) : super(x, y, dataSetIndex)
    constructor(x: Float, dataSetIndex: Int, stackIndex: Int) : super(x, dataSetIndex, stackIndex)
    constructor(x: Float, y: Float, xPx: Float, yPx: Float, dataSetIndex: Int, axis: YAxis.AxisDependency) : super(x, y, xPx, yPx, dataSetIndex, axis)
    constructor(x: Float, y: Float, xPx: Float, yPx: Float, dataSetIndex: Int, stackIndex: Int, axis: YAxis.AxisDependency) : super(x, y, xPx, yPx, dataSetIndex, stackIndex, axis)

    override fun equalTo(h: Highlight?): Boolean {
        // A null h gives false.
        return if (super.equalTo(h) && yPx == h?.yPx) true
        else return false
    }
}
