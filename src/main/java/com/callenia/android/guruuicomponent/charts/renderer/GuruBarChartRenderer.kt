/*
 * Bar renderer that draws each highlight as a vertical line spanning the content area, optionally
 * dashed, instead of the library's shaded bar. The line sits at the entry's x rounded to an
 * integer, and the highlight's draw position is set to that pixel point. Buffers are only built
 * once the chart has bar data.
 */
package com.callenia.android.guruuicomponent.charts.renderer

import android.graphics.Canvas
import android.graphics.DashPathEffect
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 *desc   : custom bar renderer
 */
class GuruBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val dashPathEffect: DashPathEffect? = null
) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    override fun initBuffers() {
        if (mChart?.barData == null) return
        super.initBuffers()
    }

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val barData = mChart.barData

        for (high in indices) {
            val set = barData.getDataSetByIndex(high.dataSetIndex)
            // Highlights are skipped when their data set is missing or has highlighting turned
            // off.
            if (set == null || !set.isHighlightEnabled) continue

            val e: Entry? = set.getEntryForXValue(high.x, high.y)
            // isInBoundsX returns false for a null entry, so e is non-null past this check.
            if (!isInBoundsX(e, set)) continue

            val trans = mChart.getTransformer(set.axisDependency)
            // Math.rint rounds to the nearest integer, with halves going to the even value, so x =
            // 2.5 maps to 2 and 3.5 maps to 4. y is scaled by the animation phase.
            val pt = trans.getPixelForValues(
                Math.rint(e!!.x.toDouble()).toFloat(),
                e.y * mAnimator.phaseY
            )

            high.setDraw(pt.x.toFloat(), pt.y.toFloat())

            drawHighlightLines(c, pt.x.toFloat(), pt.y.toFloat(), set)
        }
    }

    private fun drawHighlightLines(c: Canvas?, x: Float, y: Float, set: IBarDataSet) {
        if (c == null) return
        //初始化画笔
        mHighlightPaint.color = set.highLightColor
        mHighlightPaint.strokeWidth = DisplayUtil.dip2px(1f)
        // Without a dash effect, the paint keeps whatever path effect it already had. A dash
        // effect that is set also stays on the shared highlight paint for later draws.
        dashPathEffect?.let {
            mHighlightPaint.pathEffect = it
        }
        // The line runs from the content top to the content bottom, so the computed y only feeds
        // setDraw.
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint)
    }
}
