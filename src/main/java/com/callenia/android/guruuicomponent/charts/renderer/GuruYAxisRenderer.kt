/*
 * Draws y-axis labels with an optional per-value color. colorForLabel picks the color from each
 * label's entry value, and the axis text color is used when the provider is unset or returns null.
 * Inner labels sit at their own positions, while the bottom and top labels, when enabled, are
 * shifted half a text height inward.
 */
package com.callenia.android.guruuicomponent.charts.renderer

import android.graphics.Canvas
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class GuruYAxisRenderer(viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer) : YAxisRenderer(viewPortHandler, yAxis, trans) {
    /**
     * The default get returns null, so an implementation that overrides nothing leaves every label
     * in the axis color.
     */
    interface LabelColorProvider {
        operator fun get(value: Float): Int? = null
    }

    var colorForLabel: LabelColorProvider? = null

    override fun drawYLabels(canvas: Canvas?, fixedPosition: Float, positions: FloatArray?, offset: Float) {
        canvas ?: return
        positions ?: return

        val yAxis = mYAxis ?: return
        // positions holds x,y pairs, so the y of entry i is at i*2+1. The loop covers entries 1 to
        // count-2, and with fewer than three entries it draws nothing.
        val from = 1
        val to = yAxis.mEntryCount - 1

        // draw
        for (i in from until to) {
            val text = yAxis.getFormattedLabel(i)
            mAxisLabelPaint.color = colorForLabel?.get(yAxis.mEntries[i]) ?: yAxis.textColor
            canvas.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint)
        }

        // The bottom label is lifted by half the text height, so a 12 px text height moves it up 6
        // px.
        if (yAxis.isDrawBottomYLabelEntryEnabled && yAxis.mEntryCount > 0) {
            val text = yAxis.getFormattedLabel(0)
            mAxisLabelPaint.color = colorForLabel?.get(yAxis.mEntries[0]) ?: yAxis.textColor
            canvas.drawText(text, fixedPosition, positions[1] + offset - Utils.calcTextHeight(mAxisLabelPaint, "1Aj") / 2, mAxisLabelPaint)
        }

        // At least two entries are needed so that the top index to differs from the bottom index
        // 0.
        if (yAxis.isDrawTopYLabelEntryEnabled && yAxis.mEntryCount > 1) {
            val text = yAxis.getFormattedLabel(to)
            mAxisLabelPaint.color = colorForLabel?.get(yAxis.mEntries[to]) ?: yAxis.textColor
            canvas.drawText(text, fixedPosition, positions[to * 2 + 1] + offset + Utils.calcTextHeight(mAxisLabelPaint, "1Aj") / 2, mAxisLabelPaint)
        }
    }
}
