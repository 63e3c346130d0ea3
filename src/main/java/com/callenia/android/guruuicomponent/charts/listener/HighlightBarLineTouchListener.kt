package com.callenia.android.guruuicomponent.charts.listener

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet
import com.github.mikephil.charting.listener.BarLineChartTouchListener

/**
 * Touch listener of the K-line charts: the highlight follows the finger from the first touch and
 * is cleared when the finger lifts; drags and taps otherwise work as in BarLineChartTouchListener.
 */
class HighlightBarLineTouchListener(
    chart: BarLineChartBase<out BarLineScatterCandleBubbleData<out IBarLineScatterCandleBubbleDataSet<out Entry>>>,
    touchMatrix: Matrix,
    dragTriggerDistance: Float
) : BarLineChartTouchListener(chart, touchMatrix, dragTriggerDistance) {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // The highlight is set before super handles the event, so it appears on the first
            // touch rather than only once a drag starts.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> performHighlightDrag(event)
        }
        val handled = super.onTouch(v, event)
        when (event.actionMasked) {
            // The clear runs after super, so nothing super highlights on lift, such as a tap,
            // stays on screen. mLastHighlighted is reset so the next touch is not taken as a
            // repeat of the old highlight.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mLastHighlighted = null
                mChart.highlightValue(null, true)
            }
        }
        return handled
    }
}
