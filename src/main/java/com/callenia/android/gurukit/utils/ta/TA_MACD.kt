package com.callenia.android.gurukit.utils.ta

/**
 * EMA[i] = (EMA[i-1]*(N-1) + 2*R[i]) / (N+1)
 */
fun TA.Companion.macd(
        elements: List<Double>, fastPeriod: Int, slowPeriod: Int, signalPeriod: Int
): Triple<List<Double>, List<Double>, List<Double>> {
    // Both EMAs have the input's length and the same seed, so DIF starts at 0.
    val difList = ema(elements, fastPeriod).zip(ema(elements, slowPeriod)).map { it.first - it.second }
    // dif       = ema(c, fast) - ema(c, slow)
    // dea       = ema(dif, signal)
    // macd      = (dif - dea)*2
    val deaList = ema(difList, signalPeriod)
    // Histogram is twice DIF minus DEA; e.g. DIF 0.5, DEA 0.3 gives 0.4.
    val macdList = difList.zip(deaList).map { (it.first - it.second) * 2 }
    return Triple(difList, deaList, macdList)
}
