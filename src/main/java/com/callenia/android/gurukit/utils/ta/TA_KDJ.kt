package com.callenia.android.gurukit.utils.ta

/**
 * 1. 计算 RSV = (收盘价 - 最低价) / (最高价 - 最低价) * 100；
 * 2. 计算 K = SMA(RSV, slowKPeriod)；
 * 3. 计算 D = SMA(K, slowDPeriod)；
 * 4. 计算 J = 3 * K - 2 * D；
 */
fun TA.Companion.kdj(
    high: List<Double>,
    low: List<Double>,
    close: List<Double>,
    firstKPeriod: Int,
    slowKPeriod: Int,
    slowDPeriod: Int
): Triple<List<Double>, List<Double>, List<Double>> {
    // Mismatched lengths give three empty lists instead of throwing on an index.
    if (high.size != low.size || low.size != close.size) return Triple(emptyList(), emptyList(), emptyList())

    val kList = arrayListOf<Double>().apply {
        val size = high.size
        for (endIndex in 0 until size) {
            // Window covers up to firstKPeriod bars ending at endIndex, shorter at the start; with
            // period 9, index 3 uses 0..3.
            val startIndex = if (endIndex > firstKPeriod - 1) endIndex - firstKPeriod + 1 else 0
            val currentClose = close[endIndex]
            val minLow = low.slice(IntRange(startIndex, endIndex)).minOrNull() ?: 0.0
            val maxHigh = high.slice(IntRange(startIndex, endIndex)).maxOrNull() ?: 0.0
            // A flat window makes high minus low zero; 0/0 is NaN, reset below to 0.
            var rsv = (currentClose - minLow) / (maxHigh - minLow) * 100
            if (rsv.isNaN()) {
                rsv = 0.0
            }
            this.add(rsv)
        }
    }
    // slowK = sma(list = fastk, timeperiod = slowKPeriod)
    // slowD = sma(list = slowK, timeperiod = slowDPeriod)
    // J = slowK * 3 - slowD * 2
    val kListSma = sma(kList, slowKPeriod)
    // K and D are both full length, so zip keeps every index.
    val dListSma = sma(kListSma, slowDPeriod)
    val jList = kListSma.zip(dListSma).map { it.first * 3 - it.second * 2 }
    return Triple(kListSma, dListSma, jList)
}
