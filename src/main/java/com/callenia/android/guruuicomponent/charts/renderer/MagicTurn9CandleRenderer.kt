/*
 * Draws the candles, then adds a count marker for each visible entry that carries a nonzero
 * tdOrder. Each marker is a short dashed stem, a small triangle pointer and a square box with the
 * count as text. A positive count places the marker above the candle's high and a negative one
 * below its low, showing the absolute value. Counts of 9 and -9 use change colors from
 * StockColorKit and every other count uses one fixed color. One Paint and one Path are shared by
 * all markers, so each step must reset what the previous step changed.
 */
package com.callenia.android.guruuicomponent.charts.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface

import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.guruuicomponent.charts.bean.MagicTurn9Entry
import com.callenia.android.guruuicomponent.color.StockColorKit
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs

class MagicTurn9CandleRenderer(
    context: Context,
    chart: CandleDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) :
    KLineCandleStickChartRenderer(context, chart, animator, viewPortHandler) {

    /**
     * Marker sizes converted from dp through DisplayUtil.dip2px: stem length, triangle height, box
     * side and text size.
     */
    private val lineLength = DisplayUtil.dip2px(3f)
    private val triangleHeight = DisplayUtil.dip2px(2f)
    private val rectWidth = DisplayUtil.dip2px(10f)
    private val textHeight = DisplayUtil.dip2px(8f)
    /**
     * Shared color for every count other than 9 and -9.
     */
    private val textColorFromOneToEight = Color.parseColor("#FFFBB61E")
    /**
     * Single fill paint for stems, triangles, boxes and text; its color and pathEffect change per
     * marker and must be set before each draw.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = DisplayUtil.dip2px(1f)
        textSize = textHeight
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
        style = Paint.Style.FILL
    }

    private val path = Path()

    override fun drawDataSet(canvas: Canvas?, dataSet: ICandleDataSet?) {
        // Candles are drawn first so the markers land on top of them.
        super.drawDataSet(canvas, dataSet)
        canvas ?: return
        dataSet ?: return
        val trans = mChart.getTransformer(dataSet.axisDependency)
        // Both marker anchors are scaled by the animator's y phase.
        val phaseY = mAnimator.phaseY
        // Limits the loop to the entries the base renderer treats as visible.
        mXBounds.set(mChart, dataSet)

        canvas.save()

        // The range is inclusive from min to min + range, e.g. min 5 and range 3 visit indices 5
        // through 8.
        for (j in mXBounds.min..mXBounds.range + mXBounds.min) {
            // Entries that are not a MagicTurn9Entry, or whose tdOrder is null or 0, are skipped.
            val entry = dataSet.getEntryForIndex(j)?.safeCast<MagicTurn9Entry>()?.takeIf {
                (it.tdOrder ?: 0) != 0
            } ?: continue
            val count = entry.tdOrder ?: 0
            val index = entry.x
            // The sign of the count chooses the side: positive draws above the high, negative
            // below the low.
            val isPoint = count > 0
            // For example, 9 takes the decline color, -9 the advance color, and 3 or -3 the fixed
            // color.
            val textColor = when (count) {
                -9 -> StockColorKit.ChangeColor.advance
                9 -> StockColorKit.ChangeColor.decline
                else -> textColorFromOneToEight
            }

            if (isPoint) {
                val pointHighValues = floatArrayOf(index, entry.high * phaseY)
                trans.pointValuesToPixel(pointHighValues)
                val pointHigh = PointF(pointHighValues[0], pointHighValues[1])
                // Pixel y grows downward, so subtracting lineLength puts the stem's end above the
                // high.
                val pointBottomLine = PointF(pointHigh.x, pointHigh.y - lineLength)
                // The mask keeps the RGB channels and caps the alpha byte, so the shapes are more
                // transparent than the full-color digit.
                paint.color =textColor and 0x76FFFFFF
                // Intervals of 2 and 2 give a pattern of 2 on and 2 off.
                paint.pathEffect = DashPathEffect(FloatArray(2) { 2f }, 0f)
                canvas.drawLine(pointHigh.x, pointHigh.y, pointBottomLine.x, pointBottomLine.y, paint)
                // Cleared so the triangle and box are filled solid rather than dashed.
                paint.pathEffect = null

                path.reset()
                // The triangle's apex sits at the stem's end; its base is triangleHeight higher
                // and rectWidth / 2 wide.
                path.moveTo(pointBottomLine.x - rectWidth / 4, pointBottomLine.y - triangleHeight)
                path.lineTo(pointBottomLine.x, pointBottomLine.y)
                path.lineTo(pointBottomLine.x + rectWidth / 4, pointBottomLine.y - triangleHeight)
                path.close()

                canvas.drawPath(path, paint)

                // The box sits directly above the triangle's base, rectWidth tall and wide,
                // centered on the candle's x.
                canvas.drawRect(
                    pointBottomLine.x - rectWidth / 2,
                    pointBottomLine.y - triangleHeight,
                    pointBottomLine.x + rectWidth / 2,
                    pointBottomLine.y - rectWidth - triangleHeight,
                    paint
                )

                paint.color = textColor
                // Centered text with its baseline half the box height above the stem's end.
                canvas.drawText(count.toString(), pointBottomLine.x, pointBottomLine.y - rectWidth / 2, paint)
            } else {
                // Mirrors the positive case: each offset is added instead of subtracted, so the
                // marker sits below the low.
                val pointLowValues = floatArrayOf(index, entry.low * phaseY)
                trans.pointValuesToPixel(pointLowValues)
                val pointLow = PointF(pointLowValues[0], pointLowValues[1])
                val pointTopLine = PointF(pointLow.x, pointLow.y + lineLength)
                paint.color = textColor and 0x76FFFFFF
                paint.pathEffect = DashPathEffect(FloatArray(2) { 2f }, 0f)
                canvas.drawLine(pointLow.x, pointLow.y, pointTopLine.x, pointTopLine.y, paint)
                paint.pathEffect = null

                path.reset()
                path.moveTo(pointTopLine.x - rectWidth / 4, pointTopLine.y + triangleHeight)
                path.lineTo(pointTopLine.x, pointTopLine.y)
                path.lineTo(pointTopLine.x + rectWidth / 4, pointTopLine.y + triangleHeight)
                path.close()

                canvas.drawPath(path, paint)

                canvas.drawRect(
                    pointTopLine.x - rectWidth / 2,
                    pointTopLine.y + triangleHeight,
                    pointTopLine.x + rectWidth / 2,
                    pointTopLine.y + rectWidth + triangleHeight,
                    paint
                )

                paint.color = textColor

                // Shows the absolute count, so -7 is drawn as 7. The baseline sits twice
                // triangleHeight plus half the box below the stem's end.
                canvas.drawText(
                    abs(count).toString(),
                    pointTopLine.x,
                    pointTopLine.y + triangleHeight * 2 + rectWidth / 2,
                    paint
                )
            }
        }
        // Restores the canvas state saved before the loop.
        canvas.restore()

    }
}
