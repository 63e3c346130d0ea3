/*
 * Combined chart that swaps in GuruYAxis axes with their renderers and lets callers choose bar,
 * line and candle renderers. A renderer set through a property is pushed into the
 * CombinedChartRenderer at once when one exists. setData installs the renderers again after the
 * base class has loaded new data, falling back to Guru bar and line renderers. The chart also
 * sizes KLineMarkerView markers to itself, can install KLineHighlighter, and keeps drags from
 * being intercepted by parent views.
 */
package com.callenia.android.guruuicomponent.charts.charts

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.callenia.android.guruuicomponent.charts.components.GuruYAxis
import com.callenia.android.guruuicomponent.charts.components.KLineHighlighter
import com.callenia.android.guruuicomponent.charts.components.KLineMarkerView
import com.callenia.android.guruuicomponent.charts.renderer.GuruBarChartRenderer
import com.callenia.android.guruuicomponent.charts.renderer.GuruLineChartRenderer
import com.callenia.android.guruuicomponent.charts.renderer.GuruYAxisRenderer
import com.callenia.android.guruuicomponent.charts.renderer.barChartRenderer
import com.callenia.android.guruuicomponent.charts.renderer.lineChartRenderer
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.github.mikephil.charting.renderer.CombinedChartRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer

open class GuruCombinedChart : CombinedChart {

    /**
     * Takes effect at once only if the chart's renderer is a CombinedChartRenderer; otherwise the
     * value waits for the next setData with line data.
     */
    var lineRenderer: LineChartRenderer? = null
        set(value) {
            field = value

            combineChartRenderer?.apply {
                lineChartRenderer = lineRenderer
            }
        }

    var barRenderer: BarChartRenderer? = null
        set(value) {
            field = value

            combineChartRenderer?.apply {
                barChartRenderer = barRenderer
            }
        }

    var candleRenderer: CandleStickChartRenderer? = null
        set(value) {
            field = value

            combineChartRenderer?.apply {
                val newRenderer = candleRenderer
                // Replaces the first CandleStickChartRenderer in place, keeping draw order. With
                // [bar, candle, line], a new renderer X gives [bar, X, line] and null gives [bar,
                // line]; with no candle entry, X is appended last.
                val oldRenderer = subRenderers.withIndex().firstOrNull { it.value is CandleStickChartRenderer }
                if (oldRenderer != null) {
                    newRenderer?.let {
                        subRenderers[oldRenderer.index] = it
                    } ?: kotlin.run {
                        subRenderers.removeAt(oldRenderer.index)
                    }
                } else {
                    newRenderer?.let {
                        subRenderers.add(it)
                    }
                }
                // Allocates the new renderer's drawing buffers for the current data before it is
                // used.
                newRenderer?.initBuffers()
            }
        }

    val guruAxisLeft: GuruYAxis = GuruYAxis(YAxis.AxisDependency.LEFT)

    var highlightFollowTouch = false

    constructor(context: Context) :  this(context, null)

    constructor(context: Context, attrs: AttributeSet?) :  this(context, attrs, 0)

    /**
     * The base constructor has already created default axes. These lines replace both with
     * GuruYAxis instances and matching GuruYAxisRenderer objects tied to the existing
     * transformers.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val renderLeft = GuruYAxisRenderer(mViewPortHandler, guruAxisLeft, mLeftAxisTransformer)
        mAxisLeft = guruAxisLeft
        mAxisRendererLeft = renderLeft
        mAxisRight = GuruYAxis(YAxis.AxisDependency.RIGHT)
        mAxisRendererRight = GuruYAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer)
    }

    val combineChartRenderer: CombinedChartRenderer?
        get() = mRenderer as? CombinedChartRenderer

    override fun setData(data: CombinedData?) {
        // Renderers are installed after the base call so they apply to the data just set.
        super.setData(data)

        data?.barData?.apply {
            combineChartRenderer?.let {
                // Without a caller-chosen barRenderer, a fresh GuruBarChartRenderer is created on
                // every call.
                val newRenderer = barRenderer ?: GuruBarChartRenderer(this@GuruCombinedChart, animator, viewPortHandler)
                it.barChartRenderer = newRenderer
            }
        }
        data?.lineData?.apply {
            combineChartRenderer?.let {
                val newRenderer = lineRenderer ?: GuruLineChartRenderer(context, this@GuruCombinedChart, animator, viewPortHandler)
                it.lineChartRenderer = newRenderer
            }
        }
        data?.candleData?.apply {
            // Candles are only touched when candleRenderer was set; otherwise whatever candle
            // renderer is already present stays.
            candleRenderer?.let {
                combineChartRenderer?.apply {
                    val newRenderer = candleRenderer
                    val oldRenderer = subRenderers.withIndex().firstOrNull { it.value is CandleStickChartRenderer }
                    if (oldRenderer != null) {
                        newRenderer?.let {
                            subRenderers[oldRenderer.index] = it
                        } ?: kotlin.run {
                            subRenderers.removeAt(oldRenderer.index)
                        }
                    } else {
                        newRenderer?.let {
                            subRenderers.add(it)
                        }
                    }
                    newRenderer?.initBuffers()
                }
            }
        }

        // Checked on each setData, so changing the flag takes effect from the next data load.
        if (highlightFollowTouch) {
            setHighlighter(KLineHighlighter(this, this))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Passes the new width and height on only when the marker is a KLineMarkerView; other
        // markers are left unchanged.
        updateMarkerSize(w, h)
    }

    override fun setMarker(marker: IMarker?) {
        super.setMarker(marker)
    }

    fun setXAxis(xAxis: XAxis) {
        mXAxis = xAxis
    }

    private fun updateMarkerSize(w: Int, h: Int) {
        marker?.let {
            (it as? KLineMarkerView)?.viewHeight = h
        }
        marker?.let {
            (it as? KLineMarkerView)?.viewWidth = w
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_MOVE -> {
                // While a finger moves over the chart, ancestors are told not to intercept, so a
                // drag stays with the chart instead of scrolling an enclosing list.
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
