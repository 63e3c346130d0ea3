/*
 * Bar renderer that, when full-bar highlighting is on, shades a band one x unit wide across the
 * chart's whole y range at each highlighted x, then redraws the bars over it. When that option is
 * off, drawing and bar preparation fall back to the library defaults. initBuffers and drawData do
 * nothing while the chart has no bar data.
 */
package com.callenia.android.guruuicomponent.charts.renderer

import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.roundToInt

/**
 *desc   : 高亮bar时，绘制整个bar区域
 */
class FullBarHighlightBarChartRenderer(chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {
    var transformer: Transformer? = null

    override fun initBuffers() {
        if (mChart?.barData == null) return
        super.initBuffers()
    }

    override fun drawData(c: Canvas) {
        if (mChart?.barData == null) return
        super.drawData(c)
    }

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val chart = mChart ?: return
        if (!chart.isHighlightFullBarEnabled) {
            super.drawHighlighted(c, indices)
            return
        }

        val barData = chart.barData ?: return
        // Only the first data set is searched, whatever dataSetIndex each highlight carries.
        val set = barData.dataSets?.firstOrNull() ?: return

        for (high in indices) {
            val e = set.getEntryForXValue(high.x, high.y) ?: continue
            val trans = chart.getTransformer(set.axisDependency) ?: continue
            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.alpha = set.highLightAlpha
            // yChartMax and yChartMin make the band span the full visible value range; the
            // override below ignores barWidthHalf.
            prepareBarHighlight(
                e.x, chart.yChartMax, chart.yChartMin, barData.barWidth / 2f, trans
            )
            setHighlightDrawPos(high, mBarRect)
            c.drawRect(mBarRect, mHighlightPaint)
        }
        // Bars are drawn again after the bands so that they sit on top of the highlight.
        drawData(c)
    }

    override fun prepareBarHighlight(
        x: Float, y1: Float, y2: Float, barWidthHalf: Float, trans: Transformer?
    ) {
        val chart = mChart ?: return
        if (!chart.isHighlightFullBarEnabled) {
            super.prepareBarHighlight(x, y1, y2, barWidthHalf, trans)
            return
        }

        // x is rounded to the nearest integer and widened by half a unit on each side. For
        // example, x = 2.4 gives a band from 1.5 to 2.5 in value space, which the transformer then
        // maps to pixels using the animation's y phase.
        val f = x.roundToInt()
        mBarRect.set(f - 0.5f, y1, f + 0.5f, y2)

        trans?.rectToPixelPhase(mBarRect, mAnimator.phaseY)
    }

    override fun setHighlightDrawPos(high: Highlight?, bar: RectF?) {
        if (high == null) return
        if (bar == null) return
        // Only the band's horizontal centre is recorded as the draw position; y is set to 0.
        high.setDraw(bar.centerX(), 0f)
    }
}
