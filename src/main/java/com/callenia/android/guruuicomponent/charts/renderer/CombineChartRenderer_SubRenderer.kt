/*
 * Extension helpers that find, replace, add or remove the first sub-renderer of a given type
 * inside a combined chart renderer, with shortcut properties for bar and line renderers.
 */
package com.callenia.android.guruuicomponent.charts.renderer

import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.renderer.CombinedChartRenderer
import com.github.mikephil.charting.renderer.DataRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer

/**
 *desc   : CombinedChartRenderer extension
 */
inline fun <reified T : DataRenderer> CombinedChartRenderer.getSubRenderer(): T? {
    return subRenderers.filterIsInstance<T>().firstOrNull()
}

/**
 * Replaces the first renderer of type T, removes it when given null, or appends the new one when
 * none exists. Passing null when there is no match does nothing.
 */
inline fun <reified T : DataRenderer> CombinedChartRenderer.setSubRenderer(newValue: T?) {
    val index = subRenderers.indexOfFirst {
        // The is check also matches subclasses, so a custom BarChartRenderer subclass is found and
        // replaced through barChartRenderer as well.
        it is T
    }
    if (index != -1) {
        if (newValue != null) {
            subRenderers[index] = newValue
        } else {
            subRenderers.removeAt(index)
        }
    } else {
        if (newValue != null) {
            subRenderers.add(newValue)
        }
    }

    // The new renderer's buffers are built right away; for a null value, nothing is initialised.
    newValue?.initBuffers()
}

var CombinedChartRenderer.barChartRenderer
    get() = getSubRenderer<BarChartRenderer>()
    set(value) = setSubRenderer(value)

var CombinedChartRenderer.lineChartRenderer
    get() = getSubRenderer<LineChartRenderer>()
    set(value) = setSubRenderer(value)
