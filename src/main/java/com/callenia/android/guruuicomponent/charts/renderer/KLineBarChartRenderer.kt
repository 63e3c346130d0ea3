/*
 * Renders bar charts in which a bar can have a maximum width, a minimum pixel height, rounded top
 * corners, a per-bar paint style and a gradient fill, each depending on which data set type the
 * set implements. drawDataSet can first paint full-height shadow columns. It then feeds the data
 * set into the inherited bar buffer, maps it to pixels, and adjusts and draws each bar from its
 * four buffer values. Highlighting draws crosshair lines for the first highlight only, with a
 * separate 2 px paint. initBuffers and drawData do nothing until the chart has bar data, and path
 * and radii are reused for every bar.
 */
package com.callenia.android.guruuicomponent.charts.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.guruuicomponent.charts.dataset.FixedWidthBarDataSet
import com.callenia.android.guruuicomponent.charts.dataset.MinHeightBarDataSet
import com.callenia.android.guruuicomponent.charts.dataset.RoundBarDataSet
import com.callenia.android.guruuicomponent.charts.dataset.ShapeBarDataSet
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs

/**
 * context is used only at construction, to read the crosshair line color.
 */
open class KLineBarChartRenderer(
        context: Context,
        chart: BarDataProvider,
        animator: ChartAnimator,
        viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {
    companion object {
        /**
         * Each corner flag uses its own bit, so isCornerRounded can test a flag against a mask of
         * allowed corners.
         */
        private const val CORNER_TOP_LEFT = 0x00000001
        private const val CORNER_TOP_RIGHT = 0x00000002
        private const val CORNER_BOTTOM_RIGHT = 0x00000004
        private const val CORNER_BOTTOM_LEFT = 0x00000008

        /**
         * The order matches the radii layout that Path.addRoundRect reads: top-left, top-right,
         * bottom-right, bottom-left, with two values each.
         */
        private val CORNERS = intArrayOf(CORNER_TOP_LEFT, CORNER_TOP_RIGHT, CORNER_BOTTOM_RIGHT, CORNER_BOTTOM_LEFT)

        // 只有上方两个角为圆角
        private fun isCornerRounded(corner: Int): Boolean {
            // True only when every bit of corner lies in the top-left or top-right mask, so the
            // two bottom corners are never rounded.
            return (corner and (CORNER_TOP_LEFT or CORNER_TOP_RIGHT)) == corner
        }
    }

    private val mBarShadowRectBuffer = RectF()

    /**
     * strokeWidth is 2 raw pixels, not dp.
     */
    private val paint = Paint().apply {
        strokeWidth = 2f
    }

    init {
        paint.color = context.getColorCompat(R.color.text_title_color)
    }

    override fun drawHighlighted(c: Canvas, indices: Array<out Highlight>?) {
        indices ?: return
        // Only the first highlight is used, and its stored xPx and yPx are reused as its draw
        // position.
        val highlight = indices.firstOrNull() ?: return
        highlight.setDraw(highlight.xPx, highlight.yPx)
        drawHighlightLines(c, highlight.xPx, highlight.yPx, mChart.barData.getDataSetByIndex(highlight.dataSetIndex))
    }

    private fun drawHighlightLines(c: Canvas, x: Float, y: Float, set: IBarDataSet?) {
        set ?: return
        // draw vertical line
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), paint)

        // draw horizontal line
        if (!y.isNaN() && y != 0f) {
            // A y that is NaN or exactly 0 gets no horizontal line.
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, paint)
        }
    }

    override fun initBuffers() {
        // The base buffers depend on the chart's bar data, so without it neither buffer setup nor
        // drawing runs.
        if (mChart != null && mChart.barData != null) {
            super.initBuffers()
        }
    }

    override fun drawData(c: Canvas?) {
        if (mChart != null && mChart.barData != null) {
            super.drawData(c)
        }
    }

    override fun drawDataSet(c: Canvas?, dataSet: IBarDataSet?, index: Int) {
        c ?: return
        dataSet ?: return
        val trans = mChart.getTransformer(dataSet.axisDependency)

        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)

        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        if (mChart.isDrawBarShadowEnabled) {
            mShadowPaint.color = dataSet.barShadowColor

            val barWidth = mChart.barData.barWidth
            val barWidthHalf = barWidth / 2.0f

            var x: Float
            // This is the number of bars revealed by the horizontal animation, rounded up and
            // capped at the entry count. For example, 10 entries at phaseX 0.35 give ceil(3.5) =
            // 4.
            val count = (Math.ceil((dataSet.entryCount * phaseX).toDouble()).toInt()).coerceAtMost(dataSet.entryCount)

            var i = 0
            while (i < count) {
                val e = dataSet.getEntryForIndex(i)

                x = e.x
                mBarShadowRectBuffer.left = x - barWidthHalf
                mBarShadowRectBuffer.right = x + barWidthHalf

                trans.rectValueToPixel(mBarShadowRectBuffer)

                // Shadows left of the viewport are skipped, and the loop stops at the first one
                // past the right edge, which relies on entries being ordered by x.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) {
                    i++
                    continue
                }

                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left)) {
                    break
                }

                mBarShadowRectBuffer.top = mViewPortHandler.contentTop()
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom()

                c.drawRect(mBarShadowRectBuffer, mShadowPaint)
                i++
            }
        }

        // initialize the buffer
        val buffer = mBarBuffers?.get(index) ?: return

        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        val barWidth: Float? = mChart.barData.barWidth
        val fixedWidthBarDataSet = dataSet.safeCast<FixedWidthBarDataSet>()
        // When maxBarWidth is set, the buffer uses a width of 1 x-unit and the bar is narrowed
        // later when drawn; otherwise the chart's bar width is used.
        buffer.setBarWidth(barWidth?.takeIf {
            // 设置了最大宽度时置为 null，宽度按 1f 计算，实际宽度在下面居中绘制时处理
            fixedWidthBarDataSet?.maxBarWidth == null
        } ?: 1f)
        buffer.feed(dataSet)

        // After conversion each bar takes four pixel values: left, top, right and bottom, at j
        // through j+3.
        trans.pointValuesToPixel(buffer.buffer)

        // A single color is set once here; otherwise the color is chosen per bar, using j/4 as the
        // bar index.
        val isSingleColor = dataSet.colors.size == 1

        if (isSingleColor) {
            mRenderPaint.color = dataSet.getColor()
        }

        mRenderPaint.strokeWidth = DisplayUtil.dip2px(0.5f)

        for (j in 0 until buffer.size() step 4) {
            // This uses the same viewport culling as the shadows, testing the bar's right edge at
            // j+2 and its left edge at j.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue
            }

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break
            }

            if (!isSingleColor) {
                // Set the color for the currently drawn value. If the index
                // is out of bounds, reuse colors.
                mRenderPaint.color = dataSet.getColor(j / 4)
            }

            // The gradient runs vertically from startColor at the j+3 edge to endColor at the j+1
            // edge. A non-empty per-bar gradient list is applied after it and replaces it.
            dataSet.gradientColor?.let { gradientColor ->
                mRenderPaint.shader = LinearGradient(
                        buffer.buffer[j], buffer.buffer[j + 3],
                        buffer.buffer[j], buffer.buffer[j + 1],
                        gradientColor.startColor,
                        gradientColor.endColor,
                        Shader.TileMode.MIRROR
                )
            }

            dataSet.gradientColors?.takeIf { it.isNotEmpty() }?.let {
                mRenderPaint.shader = LinearGradient(
                        buffer.buffer[j], buffer.buffer[j + 3],
                        buffer.buffer[j], buffer.buffer[j + 1],
                        dataSet.getGradientColor(j / 4).startColor,
                        dataSet.getGradientColor(j / 4).endColor,
                        Shader.TileMode.MIRROR
                )
            }

            // The shift is computed from the pixel top and bottom, but the shaders above were
            // already built from the unshifted top.
            val offset = getVerticalOffsetValue(dataSet, buffer.buffer[j + 1], buffer.buffer[j + 3])
            // 竖直方向的偏移
            buffer.buffer[j + 1] = buffer.buffer[j + 1] + offset

            mBarBuffers[index] = buffer

            // Set Style
            (dataSet as? ShapeBarDataSet)?.styles?.getOrNull(j / 4)?.let {
                mRenderPaint.style = it
            } ?: {
                // A bar gets FILL when its set is not a ShapeBarDataSet or has no style at the
                // bar's index.
                mRenderPaint.style = Paint.Style.FILL
            }()

            // 居中绘制
            val barFixedWidth = dataSet.safeCast<FixedWidthBarDataSet>()?.maxBarWidth
            // A bar wider than barFixedWidth is inset on each side by half the excess. A 30 px bar
            // with a maximum of 20 gives 5 px per side, leaving 20 px; a narrower bar keeps its
            // width.
            val barSettedWidth = if (barFixedWidth != null) {
                val realWidth = buffer.buffer[j + 2] - buffer.buffer[j]
                if (realWidth > barFixedWidth) {
                    abs(realWidth - barFixedWidth) / 2
                } else {
                    0f
                }
            } else {
                0f
            }

            // A stroked bar is inset by half the 0.5 dp stroke width set above, so the stroke lies
            // inside the bar's edges.
            val offsetForBorder = if (mRenderPaint.style == Paint.Style.STROKE) mRenderPaint.strokeWidth / 2 else 0f
            val offset1 = barSettedWidth + offsetForBorder

            // Round corners apply only to a RoundBarDataSet with isRoundRect true; every other set
            // is drawn as plain rectangles.
            val roundBarDataSet = dataSet.safeCast<RoundBarDataSet>()?.run {
                if (isRoundRect) this else null
            }
            if (roundBarDataSet != null) {
                path.rewind()
                // Only the top-left and top-right radii are written. The bottom values keep their
                // initial 0, and the values persist in the shared array from bar to bar.
                repeat(4) {
                    if (isCornerRounded(CORNERS[it])) {
                        radii[it * 2] = roundBarDataSet.roundRadius
                        radii[it * 2 + 1] = roundBarDataSet.roundRadius
                    }
                }
                path.addRoundRect(
                        RectF(
                                buffer.buffer[j] + offset1,
                                buffer.buffer[j + 1],
                                buffer.buffer[j + 2] - offset1,
                                buffer.buffer[j + 3]), radii, Path.Direction.CW)
                path.close()
                c.drawPath(path, mRenderPaint)

                // The border is a second pass over the same rounded shape with mBarBorderPaint,
                // drawn only for a positive border width.
                if (dataSet.barBorderWidth > 0f) {
                    path.rewind()
                    path.addRoundRect(
                            RectF(
                                    buffer.buffer[j] + offset1,
                                    buffer.buffer[j + 1],
                                    buffer.buffer[j + 2] - offset1,
                                    buffer.buffer[j + 3]), radii, Path.Direction.CW)
                    path.close()
                    c.drawPath(path, mBarBorderPaint)
                }
            } else {
                c.drawRect(
                        buffer.buffer[j] + offset1,
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2] - offset1,
                        buffer.buffer[j + 3],
                        mRenderPaint
                )

                // Plain bars get the same border pass, with the same insets as the fill.
                if (dataSet.barBorderWidth > 0f) {
                    c.drawRect(buffer.buffer[j] + offset1,
                            buffer.buffer[j + 1],
                            buffer.buffer[j + 2] - offset1,
                            buffer.buffer[j + 3],
                            mBarBorderPaint)
                }
            }
        }
    }

    // 柱子高度不足最小高度时，向上的偏移量
    private fun getVerticalOffsetValue(dataSet: IBarDataSet, top: Float, bottom: Float): Float {
        // A set that is not a MinHeightBarDataSet, or has no minBarHeight, gets 0, which leaves
        // the bar unchanged.
        return dataSet.safeCast<MinHeightBarDataSet>()?.minBarHeight?.let {
            // Applies only when the pixel height is below minBarHeight. It then returns a
            // negative shift of the missing height, which moves the top upward. For
            // example, top 90, bottom 100 and min 20 give -10.
            if ((bottom - top) < it) -(it - (bottom - top)) else null
        } ?: 0f
    }

    /* 圆角矩形 */
    private val radii = FloatArray(8)

    /**
     * The path is rewound before each bar and border, so it only ever holds the current outline.
     */
    private val path = Path()
}
