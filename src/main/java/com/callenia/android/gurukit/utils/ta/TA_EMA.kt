/*
 * Computes an exponential moving average seeded with the first element, so the first output equals
 * the first input and the output length matches the input.
 */
package com.callenia.android.gurukit.utils.ta

/**
 * EMA[i] = (EMA[i-1]*(N-1) + 2*R[i]) / (N+1)
 */
fun TA.Companion.ema(elements: List<Double>, period: Int): List<Double> {
    val stdQ = period.toDouble()
    var lastEma = elements.firstOrNull() ?: return emptyList()
    return arrayListOf<Double>().apply {
        elements.forEach {
            // With period 3, previous value 10 and input 14, the result is (28 + 20) / 4 = 12.
            lastEma = (it * 2 + lastEma * (stdQ - 1)) / (1 + stdQ)
            add(lastEma)
        }
    }
}
