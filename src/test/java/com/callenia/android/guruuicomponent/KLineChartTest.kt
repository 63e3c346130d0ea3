/*
 * Robolectric tests for the candle chart. chart() builds five daily candles on a GuruCombinedChart
 * laid out at 600x400 px, optionally linked both ways to a KLineMarkerView before data is set. The
 * tests then cover touch highlighting, the marker's labels, the fill formatter, and the axis range
 * once a moving-average line with leading NaN values is added.
 */
package com.callenia.android.guruuicomponent

import android.view.View
import com.callenia.android.guruuicomponent.charts.charts.GuruCombinedChart
import com.callenia.android.guruuicomponent.charts.components.KLineHighlight
import com.callenia.android.guruuicomponent.charts.components.KLineMarkerView
import com.callenia.android.guruuicomponent.charts.formatter.FullFillFormatter
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class KLineChartTest {
    /**
     * Base time in seconds; the expected date below multiplies by 1000 because SimpleDateFormat
     * takes milliseconds.
     */
    private val day = 1_700_000_000L

    private fun chart(marker: KLineMarkerView? = null): GuruCombinedChart {
        val chart = GuruCombinedChart(launchActivity()).apply { highlightFollowTouch = true }
        marker?.let { it.chartView = chart; chart.marker = it }
        // Candle i has x=i, high 12+i, low 8+i, open 10+i and close 11+i; for example, candle 2
        // spans 10..14. Each marker model is 86,400 s after the previous one.
        val candles = (0..4).map {
            CandleEntry(it.toFloat(), 12f + it, 8f + it, 10f + it, 11f + it, KLineMarkerView.MarkerViewModel(day + it * 86_400L))
        }
        chart.data = CombinedData().apply { setData(CandleData(CandleDataSet(candles, "k"))) }
        // An exact measure and layout give the chart its content area, so the transformer below
        // maps values to real pixels.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 600, 400)
        return chart
    }

    @Test
    fun touchHighlightsTheCandleAtTheFingersHeightAndTheMarkerLabelsIt() {
        val marker = KLineMarkerView(launchActivity()).apply {
            leftLabelFormat = object : KLineMarkerView.LabelFormatProvider {
                override fun format(value: Double?) = "%.1f".format(Locale.ROOT, value)
            }
        }
        val chart = chart(marker)
        // The pixel x of candle 2; only .x is read, so the y value passed here does not matter.
        val x = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(2f, 12f).x.toFloat()
        // With highlightFollowTouch, the highlight keeps the finger's height (123 px) as yPx
        // rather than snapping to the candle's value.
        val highlight = chart.getHighlightByTouchPoint(x, 123f)
        assertTrue(highlight is KLineHighlight)
        assertEquals(2f, highlight.x)
        assertEquals(123f, highlight.yPx)
        // equalTo takes yPx into account, so two highlights one pixel apart vertically count as
        // different.
        assertFalse(highlight.equalTo(KLineHighlight(highlight.x, highlight.y, highlight.xPx, 124f, highlight.dataSetIndex, highlight.axis)))

        marker.refreshContent(chart.data.getEntryForHighlight(highlight), highlight)
        // The left label shows the value at the touch height converted back through the left axis,
        // formatted by leftLabelFormat to one decimal.
        val expectedY = chart.getValuesByTouchPoint(x, 123f, YAxis.AxisDependency.LEFT).y
        assertEquals("%.1f".format(Locale.ROOT, expectedY), marker.binding.tvLeftLabel.text.toString())
        // The bottom label shows candle 2's time, day + 2 × 86,400 seconds, as month-day in the
        // default locale.
        assertEquals(SimpleDateFormat("MM-dd", Locale.getDefault()).format((day + 2 * 86_400L) * 1000), marker.binding.tvBottomLabel.text.toString())
        assertEquals(View.VISIBLE, marker.binding.tvBottomLabel.visibility)
    }

    @Test
    fun lineFillReachesTheChartsLowestValue() {
        val chart = chart()
        // With a chart, the fill line sits at yChartMin; with no chart, the formatter returns 0.
        assertEquals(chart.yChartMin, FullFillFormatter().getFillLinePosition(null, chart))
        assertEquals(0f, FullFillFormatter().getFillLinePosition(null, null))
    }

    @Test
    fun anAveragesWarmUpPointsStayOutOfTheAxisRange() {
        // A 3-day average has no value for the first two candles
        val ma = LineDataSet(listOf(Float.NaN, Float.NaN, 11f, 12f, 13f).mapIndexed { x, y -> Entry(x.toFloat(), y) }, "ma3")
        val chart = chart()
        // The candle data is kept and the average line added, so the axis range is recomputed over
        // both.
        chart.data = CombinedData().apply { setData(chart.data.candleData); setData(LineData(ma)) }
        // NaN entries do not become the set's min or max, so yMin is 11 and yMax is 13.
        assertEquals(11f, ma.yMin)
        assertEquals(13f, ma.yMax)
        assertTrue(chart.yChartMin.isFinite() && chart.yChartMax.isFinite())
    }
}
