/*
 * Computes a simple moving average: NaN for the first period-1 entries, then each trailing
 * window's sum divided by period.
 */
package com.callenia.android.gurukit.utils.ta

/**
 * cal ma.
 */
fun TA.Companion.ma(elements: List<Double>, period: Int): List<Double> {
    val siz = period.toDouble()

    val result = ArrayList<Double>()
    for (index in 0 until elements.size) {
        if (index < period - 1) {
            result.add(Double.NaN)
        } else {
            // For period 3 at index 4, elements 2..4 are summed and divided by 3.
            result.add(elements.slice(IntRange(index - period + 1, index)).sum() / siz)
        }
    }
    return result
}
