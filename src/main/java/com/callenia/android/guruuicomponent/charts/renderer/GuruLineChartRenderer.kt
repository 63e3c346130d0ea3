/*
 * Draws line-chart highlights as a dashed vertical guide through each highlighted point, plus a
 * two-tone marker circle, in place of the library's default highlight drawing. drawHighlighted
 * resolves each Highlight to a data set and an entry. It converts the entry to pixels through that
 * set's axis transformer, stores the position on the Highlight and draws the line at once, then
 * draws the circles for the collected points in a second pass. The helpers reset the inherited
 * highlight and render paints on every call, so whatever those paints held before is overwritten.
 */
package com.callenia.android.guruuicomponent.charts.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.MPPointD
import com.github.mikephil.charting.utils.ViewPortHandler

open class GuruLineChartRenderer(
        val context: Context,
        chart: LineDataProvider,
        animator: ChartAnimator,
        viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    // 替换 MPAndroidCharts 中的绘制
    override fun drawHighlighted(canvas: Canvas?, indices: Array<Highlight>?) {
        if (canvas == null) {
            return
        }
        indices ?: return
        val lineData = mChart.lineData ?: return
        // 记录 pt 和 dataSet
        val list = mutableListOf<Pair<MPPointD, ILineDataSet>>()

        // A highlight is skipped without drawing when its data set is missing, has highlighting
        // turned off, or its entry lies outside the visible x range.
        for (high in indices) {
            val dataSet = lineData.getDataSetByIndex(high.dataSetIndex)

            if (dataSet == null || !dataSet.isHighlightEnabled) {
                continue
            }

            // get the Entry for the highlight position
            val e = dataSet.getEntryForXValue(high.x, high.y)

            if (!isInBoundsX(e, dataSet)) {
                continue
            }

            // 获取坐标
            val pt = mChart.getTransformer(dataSet.axisDependency)
                    .getPixelForValues(e.x, e.y * mAnimator.phaseY)
            // The entry's value y is scaled by the animator's phaseY before conversion, so the
            // recorded pixel point follows a vertical animation.
            high.setDraw(pt.x.toFloat(), pt.y.toFloat())

            // 设置 paint
            drawHighlightLine(canvas, pt.x.toFloat(), pt.y.toFloat(), dataSet)

            list.add(Pair(pt, dataSet))
        }

        // Circles are drawn only after every dashed line, so no line from a later highlight is
        // painted over an earlier marker.
        for ((pt, dataSet) in list) {
            drawHighlightCircle(canvas, pt.x.toFloat(), pt.y.toFloat(), dataSet)
        }
    }

    fun drawHighlightLine(canvas: Canvas?, x: Float, y: Float, set: ILineScatterCandleRadarDataSet<*>) {
        canvas ?: return
        mHighlightPaint.color = context.getColorCompat(R.color.text_title_color)
        mHighlightPaint.strokeWidth = DisplayUtil.dip2px(1f)
        // Dashes are 10 px drawn and 5 px blank; the line always spans the full content height at
        // x, whatever y is.
        mHighlightPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        // draw vertical line
        canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint)
    }

    fun drawHighlightCircle(canvas: Canvas?, x: Float, y: Float, set: ILineScatterCandleRadarDataSet<*>) {
        canvas ?: return
        val newY = y * mAnimator.phaseY
        val radius = DisplayUtil.dip2px(4f)
        val innerRadius = DisplayUtil.dip2px(3f)
        // The outer 4 dp circle is filled with the data set's color, and the 3 dp
        // background-colored circle drawn over it leaves a 1 dp colored ring.
        mRenderPaint.style = Paint.Style.FILL
        mRenderPaint.color = set.color
        canvas.drawCircle(x, newY, radius, mRenderPaint)
        mCirclePaintInner.color = context.getColorCompat(R.color.bg_medium_color)
        canvas.drawCircle(x, newY, innerRadius, mCirclePaintInner)
    }
}
