/*
 * Computes a weighted smoothed average seeded with the first element, producing one output per
 * input.
 */
package com.callenia.android.gurukit.utils.ta

/**
 * SMA[i] = (R[i]*M + SMA[i-1]*(N-M)) / N
 */
fun TA.Companion.sma(elements: List<Double>, period: Int, weight: Int = 1): List<Double> {
    val init = elements.firstOrNull() ?: return emptyList()
    val stdQ = period.toDouble()
    var lastSma = init
    return arrayListOf<Double>().apply {
        elements.forEach {
            // With period 3, weight 1, previous value 9 and input 12, the result is (12 + 18) / 3
            // = 10.
            lastSma = (it * weight + lastSma * (stdQ - weight)) / stdQ
            add(lastSma)
        }
    }
}
