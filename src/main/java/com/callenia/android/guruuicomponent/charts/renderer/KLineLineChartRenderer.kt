/*
 * Draws the line chart's highlight as crosshair lines in the same theme color, 2-pixel width and
 * dash style as the candle renderer. It uses only the first highlight and places the crosshair at
 * that highlight's own xPx and yPx instead of snapping to a data point. drawHighlighted resolves
 * the data set for that highlight and passes it on. drawHighlightLines returns early when no
 * matching set is found, then draws through one reused Path.
 */
package com.callenia.android.guruuicomponent.charts.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path

import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class KLineLineChartRenderer(
    context: Context,
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    private val mContext: Context = context
    private val highlightLinePath = Path()

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>?) {
        // Null or empty highlight arrays draw nothing.
        if (indices == null || indices.isEmpty()) {
            return
        }
        // Any highlights after the first are ignored, so at most one crosshair appears.
        val highlight = indices.first()
        // The draw position is set to the highlight's own pixel coordinates, unchanged.
        highlight.setDraw(highlight.xPx, highlight.yPx)
        // The safe cast yields null when the set is absent or of another kind, which
        // drawHighlightLines treats as nothing to draw.
        drawHighlightLines(
            c,
            highlight.xPx,
            highlight.yPx,
            mChart.lineData.getDataSetByIndex(highlight.dataSetIndex) as? ILineScatterCandleRadarDataSet<*>
        )
    }

    override fun drawHighlightLines(
        c: Canvas,
        x: Float,
        y: Float,
        set: ILineScatterCandleRadarDataSet<*>?
    ) {
        if (set == null) return
        // Paint state is reapplied each call because mHighlightPaint is shared with the base
        // renderer.
        mHighlightPaint.color = mContext.getColorCompat(R.color.text_title_color)
        mHighlightPaint.strokeWidth = 2F
        // dash-line
        mHighlightPaint.pathEffect = set.dashPathEffectHighlight
        // draw vertical highlight lines
        if (set.isVerticalHighlightIndicatorEnabled) {
            highlightLinePath.reset()
            highlightLinePath.moveTo(x, mViewPortHandler.contentTop())
            highlightLinePath.lineTo(x, mViewPortHandler.contentBottom())
            c.drawPath(highlightLinePath, mHighlightPaint)
        }

        // draw horizontal highlight lines
        if (set.isHorizontalHighlightIndicatorEnabled && !y.isNaN() && y != 0f) {
            // The horizontal line is skipped when y is NaN or exactly 0.
            highlightLinePath.reset()
            highlightLinePath.moveTo(mViewPortHandler.contentLeft(), y)
            highlightLinePath.lineTo(mViewPortHandler.contentRight(), y)
            c.drawPath(highlightLinePath, mHighlightPaint)
        }
    }
}
