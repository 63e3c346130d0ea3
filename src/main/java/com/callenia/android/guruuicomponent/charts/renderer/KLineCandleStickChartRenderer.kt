/*
 * Replaces the candle chart's highlight drawing. For each highlight it finds the matching candle
 * and anchors the highlight at the vertical midpoint between that candle's low and high. It then
 * draws crosshair lines in a fixed theme color. drawHighlighted does the lookup and anchoring,
 * then passes the candle's x pixel and the highlight's own yPx to drawHighlightLines.
 * drawHighlightLines styles the shared highlight paint and draws both lines through one reused
 * Path. The class is open and is the base of MagicTurn9CandleRenderer.
 */
package com.callenia.android.guruuicomponent.charts.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path

import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * A subclass of [CandleStickChartRenderer] for drawing highlights differently
 */
open class KLineCandleStickChartRenderer(
    context: Context,
    chart: CandleDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : CandleStickChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Kept so the highlight color can be resolved from resources on every draw.
     */
    private val mContext = context
    /**
     * Reused for both lines of each highlight; it is reset before each line so segments never
     * accumulate.
     */
    private val highlightLinePath = Path()

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val candleData = mChart.candleData

        for (highlight in indices) {
            val set = candleData.getDataSetByIndex(highlight.dataSetIndex)

            // Data sets that are missing or have highlighting turned off are skipped without
            // drawing anything.
            if (set == null || !set.isHighlightEnabled)
                continue

            val e = set.getEntryForXValue(highlight.x, highlight.y)

            // Skips entries outside the currently visible x range, so off-screen candles get no
            // crosshair.
            if (!isInBoundsX(e, set))
                continue

            val low = e.low * mAnimator.phaseY
            val high = e.high * mAnimator.phaseY
            // The anchor is the candle's midpoint scaled by the animation phase, e.g. low 10 and
            // high 14 give 12 at phaseY 1 and 6 at phaseY 0.5.
            val y = (low + high) / 2f

            val pix = mChart.getTransformer(set.axisDependency).getPixelForValues(e.x, y)

            // Records the candle-midpoint pixel as the draw position. The lines below take x from
            // that pixel but y from highlight.yPx, so the horizontal line follows the highlight's
            // stored pixel y rather than the midpoint.
            highlight.setDraw(pix.x.toFloat(), pix.y.toFloat())

            // draw the lines
            drawHighlightLines(c, pix.x.toFloat(), highlight.yPx, set)
        }
    }

    /**
     * Draws vertical and horizontal highlight lines if enabled.
     *
     * @param c
     * @param x x-position of the highlight line intersection
     * @param y y-position of the highlight line intersection
     * @param set the currently drawn dataset
     */
    override fun drawHighlightLines(
        c: Canvas,
        x: Float,
        y: Float,
        set: ILineScatterCandleRadarDataSet<*>
    ) {

        // set color and stroke-width
        mHighlightPaint.color = mContext.getColorCompat(R.color.text_title_color)
        // The paint is shared with the base renderer, so color, width and dash effect are set
        // again on every call.
        mHighlightPaint.strokeWidth = 2F

        // dash-line
        mHighlightPaint.pathEffect = set.dashPathEffectHighlight

        // draw vertical highlight lines
        if (set.isVerticalHighlightIndicatorEnabled) {
            // The vertical line spans the full content height at the given x.
            highlightLinePath.reset()
            highlightLinePath.moveTo(x, mViewPortHandler.contentTop())
            highlightLinePath.lineTo(x, mViewPortHandler.contentBottom())
            c.drawPath(highlightLinePath, mHighlightPaint)
        }

        // draw horizontal highlight lines
        if (set.isHorizontalHighlightIndicatorEnabled && !y.isNaN() && y != 0f) {
            // Drawn only when y is a real, nonzero value; a NaN or 0 y leaves just the vertical
            // line.
            highlightLinePath.reset()
            highlightLinePath.moveTo(mViewPortHandler.contentLeft(), y)
            highlightLinePath.lineTo(mViewPortHandler.contentRight(), y)
            c.drawPath(highlightLinePath, mHighlightPaint)
        }
    }
}
