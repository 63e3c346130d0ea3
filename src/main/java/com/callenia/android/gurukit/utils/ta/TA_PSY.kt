/*
 * Computes, for each bar, the percentage of up-closes within a trailing window of timePeriod
 * flags, giving one value per input.
 */
package com.callenia.android.gurukit.utils.ta

/**
 * PSY（心理线）是以一段时间内收盘价上涨的天数占总天数的百分比分析投资者对股市涨跌产生心理波动的情绪指标。
 */
fun TA.Companion.psy(elements: List<Double>, timePeriod: Int): List<Double> {
    val siz = timePeriod.toDouble()
    // Index 0 is never counted as up, since it has no previous close.
    val bk = elements.withIndex().map { value ->
        // 0 or 1;
        value.index != 0 && value.value - elements[value.index - 1] > 0
    }
    val result = arrayListOf<Double>()
    bk.forEachIndexed { index, _ ->
        val upCount = if (index > timePeriod - 1) {
            bk.slice(IntRange(index - timePeriod + 1, index))
        } else {
            bk.slice(IntRange(0, index))
        }.count { it }
        // Early windows hold fewer flags but are still divided by timePeriod, so 3 ups in the
        // first 5 bars with period 12 gives 25.
        val psyValue = (upCount / siz) * 100
        result.add(psyValue)
    }
    return result
}
