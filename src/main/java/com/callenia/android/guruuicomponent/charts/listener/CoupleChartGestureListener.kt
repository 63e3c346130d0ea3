/*
 * Gesture listener that copies the source chart's touch matrix, which holds its zoom and pan, onto
 * each visible destination chart. Every gesture callback calls syncCharts, from start and end
 * through scale, translate, fling and taps. As a result, the destination charts follow the source
 * both during and after a gesture. The source matrix is only read and is never changed here.
 */
package com.callenia.android.guruuicomponent.charts.listener

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 *desc   : 联动手势监听
 */
open class CoupleChartGestureListener(
    val sourceChart: Chart<*>,
    val destinationCharts: List<Chart<*>>
) : OnChartGestureListener {

    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        syncCharts()
    }

    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        syncCharts()
    }

    override fun onChartLongPressed(me: MotionEvent) {
        syncCharts()
    }

    override fun onChartDoubleTapped(me: MotionEvent) {
        syncCharts()
    }

    override fun onChartSingleTapped(me: MotionEvent) {
        syncCharts()
    }

    override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {
        syncCharts()
    }

    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
        syncCharts()
    }

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
        syncCharts()
    }

    /**
     * Reads the source's touch matrix once into nine floats. For each visible destination, it
     * overwrites all nine entries of that chart's matrix with the source values, then hands the
     * matrix back to the destination's viewport.
     */
    fun syncCharts() {
        val mMatrix = FloatArray(9)
        val mDestinationMatrix = FloatArray(9)
        val v = sourceChart.viewPortHandler.matrixTouch
        v.getValues(mMatrix)
        for (destinationChart in destinationCharts) {
            // Hidden charts are skipped and keep their old zoom and offset until a later sync runs
            // while they are visible.
            if (destinationChart.visibility == View.VISIBLE) {

                val dstM = destinationChart.viewPortHandler.matrixTouch
                dstM.getValues(mDestinationMatrix)
                mDestinationMatrix[Matrix.MSCALE_X] = mMatrix[Matrix.MSCALE_X]
                mDestinationMatrix[Matrix.MSCALE_Y] = mMatrix[Matrix.MSCALE_Y]
                mDestinationMatrix[Matrix.MSKEW_X] = mMatrix[Matrix.MSKEW_X]
                mDestinationMatrix[Matrix.MSKEW_Y] = mMatrix[Matrix.MSKEW_Y]
                mDestinationMatrix[Matrix.MTRANS_X] = mMatrix[Matrix.MTRANS_X]
                mDestinationMatrix[Matrix.MTRANS_Y] = mMatrix[Matrix.MTRANS_Y]
                mDestinationMatrix[Matrix.MPERSP_0] = mMatrix[Matrix.MPERSP_0]
                mDestinationMatrix[Matrix.MPERSP_1] = mMatrix[Matrix.MPERSP_1]
                mDestinationMatrix[Matrix.MPERSP_2] = mMatrix[Matrix.MPERSP_2]
                dstM.setValues(mDestinationMatrix)
                // refresh passes the matrix through the destination's own scale and translation
                // limits and then redraws it. A destination with different limits can therefore
                // end up with a zoom or offset that differs from the source.
                destinationChart.viewPortHandler.refresh(dstM, destinationChart, true)
            }
        }
    }
}
