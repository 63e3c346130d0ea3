/*
 * Computes a Parabolic SAR series with one value per bar, taking the acceleration factors as
 * integer percents. sar walks the bars carrying the prior SAR, the trend flag, the acceleration
 * factor and the last bar's high and low. For each bar after the first, it asks getFinalSAR
 * whether the close crossed the carried SAR; on a reversal, the factor is reset. The emitted value
 * is then advanced toward the extreme point to give the next bar's SAR.
 */
package com.callenia.android.gurukit.utils.ta

/**
 * Parabolic SAR.
 */
fun TA.Companion.sar(
        high: List<Double>,
        low: List<Double>,
        close: List<Double>,
        period: Int,
        minimum: Int,
        maximum: Int
): List<Double> {
    if (high.size != low.size || low.size != close.size) return emptyList()
    // minimum 2 and maximum 20 give factors 0.02 and 0.2.
    val initial = minimum / 100.0
    val maxi = maximum / 100.0
    val siz = high.size
    val result = arrayListOf<Double>()
    if (period < 2 || siz < 2) {
        return emptyList()
    }
    var afactor = initial
    var isUptrend: Boolean

    var sarPrev = 0.0 //为一个暂时的值
    // 上一根K线的最高价和最低价
    var high0 = high[0]
    var low0 = low[0]

    // The first two closes pick the starting trend; equal closes start a downtrend seeded with the
    // first high.
    if (close[1] > close[0]) {
        isUptrend = true
        sarPrev = low[0]
    } else {
        isUptrend = false
        sarPrev = high[0]
    }
    for (index in high.indices) {
        if (index > 0) {
            // use prev sar, when reversal detected.
            val (finalSarValue, newTrendUpward) = getFinalSAR(high, low, close, period, sarPrev, index, isUptrend)
            if (isUptrend != newTrendUpward) {/*--4. 若本期发生反转,初始化 AF加速因子*/
                afactor = initial
            }
            sarPrev = finalSarValue
            isUptrend = newTrendUpward
        }
        result.add(sarPrev)
        // The extreme point comes from high0/low0, which hold only the last bar seen, not a
        // running extreme over the trend.
        val ep_last = if (isUptrend) high0 else low0
        if (isUptrend) {
            if (high[index] > high0) {/*--a. 如果比上一根K线高,则增加加速因子*/
                afactor += initial
            }
        } else {
            if (low[index] < low0) {/*--b. 如果比上一根K线低,则增加加速因子*/
                afactor += initial
            }
        }
        if (afactor > maxi) {/*--2. 加速因子不超过最大值*/
            afactor = maxi
        }
        // PSAR = PSAR + Acceleration Factor * (Extreme Point - Prior Period's SAR)
        val sar_last = sarPrev
        // With SAR 10, extreme point 12 and factor 0.02, the next SAR is 10.04.
        sarPrev = sar_last + (ep_last - sar_last) * afactor
        high0 = high[index]
        low0 = low[index]
    }
    return result
}

/**
 * retrieve the final sar value (whether to use the calculated sar value or reset to epso).
 */
private fun getFinalSAR(
        high: List<Double>,
        low: List<Double>,
        close: List<Double>,
        period: Int,
        initialSar: Double,
        index: Int,
        initialUptrend: Boolean
): Pair<Double, Boolean> {
    var sarValue = initialSar
    var isUptrend = initialUptrend
    /*--1. 判断是否反转*/
    if (isUptrend) {
        if (sarValue > close[index]) {
            // On a reversal, the SAR becomes the largest of the carried SAR and the highs of the
            // last period bars, including this one.
            for (startIndex in index downTo (index - period + 1).coerceAtLeast(0)) {
                sarValue = high[startIndex].coerceAtLeast(sarValue)// 5. 如果反转,初始SAR就是最高点
            }
            isUptrend = false
        }
    } else {
        if (sarValue < close[index]) {
            for (startIndex in index downTo (index - period + 1).coerceAtLeast(0)) {
                sarValue = low[startIndex].coerceAtMost(sarValue)// 5. 如果反转,初始SAR就是最低点
            }
            isUptrend = true
        }
    }
    return Pair(sarValue, isUptrend)
}
