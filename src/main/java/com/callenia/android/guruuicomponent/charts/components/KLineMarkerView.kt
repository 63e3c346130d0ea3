/*
 * Draws a crosshair-style marker over a candlestick chart, with price labels at the left and right
 * edges and a time label along the bottom. On each highlight, refreshContent reads the entry's
 * MarkerViewModel and asks getYLabel and getXLabel for the three strings. It then moves the labels
 * by setting margins inside a root view that is sized through viewWidth and viewHeight. Because
 * draw always paints at the origin, those sizes should match the chart area. Optional
 * LabelFormatProvider instances take precedence over the chart axes' own formatters.
 */
package com.callenia.android.guruuicomponent.charts.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.callenia.android.baseextensions.extensions.TimeFormat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.library.databinding.LayoutKlineMarkerBinding
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.callenia.android.guruuicomponent.utils.LeadingMarginTextUtil
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointD
import java.text.SimpleDateFormat
import java.util.Locale

class KLineMarkerView(context: Context) : MarkerView(context, R.layout.layout_kline_marker) {

    /**
     * timestamp is read as seconds since the epoch, since getXLabel multiplies it by 1000 before
     * formatting. Without a timestamp, no bottom label is shown.
     */
    data class MarkerViewModel(val timestamp: Long?, val data: Any? = null)

    /**
     * This is the label height in pixels. It is used to centre the side labels on the touch point
     * and to keep them inside viewHeight.
     */
    private val textHeight: Int = DisplayUtil.dip2px(12)

    /**
     * The inflated layout's single child is bound on first access, so the same binding instance is
     * reused on every refresh.
     */
    val binding: LayoutKlineMarkerBinding by lazy {
        LayoutKlineMarkerBinding.bind(getChildAt(0))
    }

    /**
     * 刻度格式化接口
     */
    var leftLabelFormat: LabelFormatProvider? = null
    var rightLabelFormat: LabelFormatProvider? = null
    var bottomLabelFormat: LabelFormatProvider? = null

    /**
     * The root's layout params must be MarginLayoutParams. viewWidth also caps the bottom label's
     * start margin, so it must equal the chart width for the label to stay visible.
     */
    var viewWidth: Int = 0
        set(value) {
            field = value
            binding.root.let {
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                params.width = field
                it.layoutParams = params
            }
        }

    /**
     * viewHeight sizes the root, limits the side labels' top margin, and makes getYLabel return
     * null for touches below it.
     */
    var viewHeight: Int = 0
        set(value) {
            field = value
            binding.root.let {
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                params.height = field
                it.layoutParams = params
            }
        }

    /**
     * The measured text length plus 8dp of padding is used to centre and clamp the bottom label.
     */
    private fun getLabelViewWidth(paint: Paint, label: String): Int {
        return LeadingMarginTextUtil.getTextMeasureLength(paint, label) + DisplayUtil.dip2px(8)
    }

    /**
     * The chart's offset is ignored because labels are placed by margins relative to a root that
     * covers the whole chart.
     */
    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        super.draw(canvas, 0f, 0f)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (highlight == null) return
        if (e == null) return
        // For entries whose data is not a MarkerViewModel, nothing is updated and the previous
        // content stays.
        val contentModel = e.data as? MarkerViewModel ?: return

        val range = viewHeight - textHeight
        // Example: with textHeight 36 and viewHeight 400, the range is 364. A yPx of 10 gives -8,
        // which is clamped to 0. A yPx of 390 gives 372, which is capped at 364.
        val top = (highlight.yPx.toInt() - textHeight / 2).coerceAtMost(range).coerceAtLeast(0)
        binding.run {
            root.visibility = View.VISIBLE
            leftLabel = getYLabel(highlight, true)
            rightLabel = getYLabel(highlight, false)
            bottomLabel = getXLabel(contentModel)
            Log.d(
                KLineMarkerView::class.java.simpleName,
                "leftLabel: $leftLabel,rightLabel: $rightLabel, bottomLabel: $bottomLabel"
            )
            // Pushes the new strings into the text views now, before super.refreshContent measures
            // and lays out the marker.
            executePendingBindings()
            val leftParams = tvLeftLabel.layoutParams as ViewGroup.MarginLayoutParams
            leftParams.topMargin = top
            tvLeftLabel.layoutParams = leftParams
            val rightParams = tvRightLabel.layoutParams as ViewGroup.MarginLayoutParams
            rightParams.topMargin = top
            tvRightLabel.layoutParams = rightParams
            val tvTimeLayoutParams = tvBottomLabel.layoutParams as ViewGroup.MarginLayoutParams
            val bottomTextPaint = tvBottomLabel.paint
            bottomLabel?.let { label ->
                val labelWidth = getLabelViewWidth(bottomTextPaint, label)
                // Example: with viewWidth 1000 and labelWidth 120, an xPx of 980 gives 920, which
                // is capped at 880. An xPx of 30 gives -30, which becomes 0.
                tvTimeLayoutParams.marginStart =
                    (highlight.xPx.toInt() - labelWidth / 2).coerceAtMost(viewWidth - labelWidth)
                        .coerceAtLeast(0)
            }
            tvBottomLabel.layoutParams = tvTimeLayoutParams
        }

        // Called last so the measurement sees the updated texts and margins.
        super.refreshContent(e, highlight)
    }

    private fun getYLabel(
        highlight: Highlight,
        isLeftLabel: Boolean
    ): String? {
        Log.d(
            KLineMarkerView::class.java.simpleName,
            "measuredHeight = $measuredHeight, highlight.yPx = ${highlight.yPx}, markerHeight = $viewHeight"
        )
        val chart = chartView as? BarLineChartBase<*> ?: return null
        if (highlight.yPx > viewHeight) return null
        // A NaN or zero yPx is treated as having no vertical position, so no label is shown.
        if (highlight.yPx.isNaN() || highlight.yPx == 0f) return null
        val formatProvider: LabelFormatProvider?
        val value: MPPointD
        val yAxis: YAxis
        if (isLeftLabel) {
            formatProvider = leftLabelFormat
            value = chart.getValuesByTouchPoint(
                highlight.xPx,
                highlight.yPx,
                YAxis.AxisDependency.LEFT
            )
            yAxis = chart.getAxis(YAxis.AxisDependency.LEFT)
        } else {
            formatProvider = rightLabelFormat
            value = chart.getValuesByTouchPoint(
                highlight.xPx,
                highlight.yPx,
                YAxis.AxisDependency.RIGHT
            )
            yAxis = chart.getAxis(YAxis.AxisDependency.RIGHT)
        }
        // A hidden axis gets no label. A provider that returns null falls back to the axis's
        // formatter.
        if (yAxis.isDrawLabelsEnabled) {
            return formatProvider?.format(value.y) ?: yAxis.valueFormatter.getAxisLabel(
                value.y.toFloat(),
                yAxis
            )
        }
        return null
    }

    private fun getXLabel(dataModel: MarkerViewModel?): String? {
        if (dataModel == null) return null
        val x: Long = dataModel.timestamp ?: return null
        val chart: BarLineChartBase<*>? = chartView as? BarLineChartBase<*>
        if (chart == null) return null
        val timestamp = dataModel.timestamp
        val isBottomLabelEnable = chart.xAxis.isDrawLabelsEnabled
        Log.d(
            KLineMarkerView::class.java.simpleName,
            "bottom label = $timestamp, isDrawLabelsEnabled = $isBottomLabelEnable"
        )
        return if (chart.xAxis.isDrawLabelsEnabled) {
            val labelFormat = bottomLabelFormat
            val providerLabel = labelFormat?.format(x.toDouble())
            // The timestamp is converted from seconds to milliseconds and formatted with the
            // device's default locale.
            providerLabel ?: SimpleDateFormat(
                TimeFormat.MMDD.format,
                Locale.getDefault()
            ).format(x * 1000) ?: ""
        } else {
            null
        }
    }

    /**
     * Side labels receive the y value at the touch point. The bottom label receives the timestamp
     * in seconds.
     */
    interface LabelFormatProvider {

        /**
         * 自定义格式化
         */
        fun format(value: Double?): String?
    }
}
