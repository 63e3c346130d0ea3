package com.callenia.android.gurukit.utils.ta

import com.tictactec.ta.lib.MAType
import com.tictactec.ta.lib.MInteger

/**
 * Bollinger bands via TA-Lib; the leading values without a result are filled with NaN.
 */
fun TA.Companion.boll(elements: List<Double>, std: Int, width: Int): Triple<List<Double>, List<Double>, List<Double>> {
    // Empty input returns three empty lists before any TA-Lib call.
    if (elements.isEmpty()) {
        return Triple(emptyList(), emptyList(), emptyList())
    }
    val outBegIdx = MInteger()
    val outNbElement = MInteger()
    // Last input index passed to TA-Lib; the whole list is processed in one call.
    val endIdx = elements.size - 1
    val close = elements.toDoubleArray()
    val upBand = DoubleArray(close.size) { Double.NaN }
    val midBand = DoubleArray(close.size) { Double.NaN }
    val lowBand = DoubleArray(close.size) { Double.NaN }
    // TA-Lib writes results from index 0 of each output array, so the first outNbElement slots
    // hold values and the tail keeps its NaN fill.
    TA.talib.bbands(0, endIdx, close, std, width.toDouble(),
        width.toDouble(), MAType.Sma, outBegIdx, outNbElement, upBand, midBand, lowBand)
    // shift the results so that they line up with the input
    val nan = List(outBegIdx.value) { Double.NaN }
    return Triple(
            nan + upBand.toList().dropLast(outBegIdx.value),
            nan + midBand.toList().dropLast(outBegIdx.value),
            nan + lowBand.toList().dropLast(outBegIdx.value)
    )
}
