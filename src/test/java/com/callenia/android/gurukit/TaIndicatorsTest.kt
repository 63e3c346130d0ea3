package com.callenia.android.gurukit

import com.callenia.android.gurukit.utils.ta.TA
import com.callenia.android.gurukit.utils.ta.boll
import com.callenia.android.gurukit.utils.ta.ema
import com.callenia.android.gurukit.utils.ta.kdj
import com.callenia.android.gurukit.utils.ta.ma
import com.callenia.android.gurukit.utils.ta.macd
import com.callenia.android.gurukit.utils.ta.psy
import com.callenia.android.gurukit.utils.ta.sar
import com.callenia.android.gurukit.utils.ta.sma
import com.callenia.android.gurukit.utils.ta.turn9
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.math.sqrt

/**
 * The TA indicators on a five-bar series worked out by hand: close 10, 11, 12, 11, 13, with each
 * bar's high one above and low one below its close.
 */
class TaIndicatorsTest {
    /**
     * Highs are 11, 12, 13, 12, 14 and lows are 9, 10, 11, 10, 12.
     */
    private val close = listOf(10.0, 11.0, 12.0, 11.0, 13.0)
    private val high = close.map { it + 1 }
    private val low = close.map { it - 1 }

    private fun assertSeries(expected: List<Double>, actual: List<Double>) {
        // The sizes are compared first because zip stops at the shorter list and would hide extra
        // or missing values.
        assertEquals(expected.size, actual.size)
        // JUnit's delta assertEquals treats NaN as equal to NaN, so the NaN lead-in of MA and BOLL
        // can be compared.
        expected.zip(actual).forEach { (e, a) -> assertEquals(e, a, 1e-9) }
    }

    @Test
    fun closeOnlyIndicators() {
        // MA(3): NaN until three bars, then (10+11+12)/3 = 11, (11+12+11)/3 = 34/3, (12+11+13)/3 = 12
        assertSeries(listOf(Double.NaN, Double.NaN, 11.0, 34 / 3.0, 12.0), TA.ma(close, 3))

        // EMA(3) = (2*x + 2*last)/4, seeded with the first close: 10, (22+20)/4 = 10.5,
        // (24+21)/4 = 11.25, (22+22.5)/4 = 11.125, (26+22.25)/4 = 12.0625
        val ema3 = listOf(10.0, 10.5, 11.25, 11.125, 12.0625)
        assertSeries(ema3, TA.ema(close, 3))

        // SMA(3, weight 1) = (x + 2*last)/3 from 10: (11+20)/3 = 31/3, (12+62/3)/3 = 98/9,
        // (11+196/9)/3 = 295/27, (13+590/27)/3 = 941/81
        assertSeries(listOf(10.0, 31 / 3.0, 98 / 9.0, 295 / 27.0, 941 / 81.0), TA.sma(close, 3))

        // MACD(3, 7, 3): EMA(7) = (x + 3*last)/4 from 10: 10, 10.25, 10.6875, 10.765625, 11.32421875;
        // DIF = EMA3 - EMA7 = 0, 0.25, 0.5625, 0.359375, 0.73828125;
        // DEA = EMA(DIF, 3) = (d + last)/2 from 0: 0, 0.125, 0.34375, 0.3515625, 0.544921875;
        // MACD = 2*(DIF - DEA) = 0, 0.25, 0.4375, 0.015625, 0.38671875
        val (dif, dea, macd) = TA.macd(close, 3, 7, 3)
        // macd returns DIF, DEA and MACD in that order.
        assertSeries(listOf(0.0, 0.25, 0.5625, 0.359375, 0.73828125), dif)
        assertSeries(listOf(0.0, 0.125, 0.34375, 0.3515625, 0.544921875), dea)
        assertSeries(listOf(0.0, 0.25, 0.4375, 0.015625, 0.38671875), macd)

        // BOLL(3 bars, 2 deviations): middle = MA(3); population deviation of 10,11,12 is
        // sqrt(2/3), of 11,12,11 (mean 34/3, squares 1/9+4/9+1/9) sqrt(2/9), of 12,11,13 sqrt(2/3);
        // upper/lower = middle +/- 2*deviation; the first two bars have none (NaN)
        val (upper, middle, lower) = TA.boll(close, 3, 2)
        // There are three deviations, one for each of bars 3 to 5, the only bars with a full
        // window.
        val deviation = listOf(sqrt(2 / 3.0), sqrt(2 / 9.0), sqrt(2 / 3.0))
        val mid = listOf(11.0, 34 / 3.0, 12.0)
        assertSeries(listOf(Double.NaN, Double.NaN) + mid, middle)
        assertSeries(listOf(Double.NaN, Double.NaN) + mid.zip(deviation) { m, d -> m + 2 * d }, upper)
        assertSeries(listOf(Double.NaN, Double.NaN) + mid.zip(deviation) { m, d -> m - 2 * d }, lower)

        // PSY(3): rises (close above the previous one) are -, up, up, down, up; the rises in the
        // last three bars (fewer at the start) over 3, in percent: 0, 1/3, 2/3, 2/3, 2/3
        assertSeries(listOf(0.0, 100 / 3.0, 200 / 3.0, 200 / 3.0, 200 / 3.0), TA.psy(close, 3))
    }

    @Test
    fun highLowIndicatorsAndMagicNineTurns() {
        // KDJ(3, 2, 2): RSV = (close - lowest low)/(highest high - lowest low) over up to 3 bars:
        // (10-9)/(11-9) = 50, (11-9)/(12-9) = 200/3, (12-9)/(13-9) = 75, (11-10)/(13-10) = 100/3,
        // (13-10)/(14-10) = 75. K = SMA(RSV, 2) = (x + last)/2 from 50: 50, 175/3, 200/3, 50, 62.5.
        // D = SMA(K, 2): 50, 325/6, 725/12, 1325/24, 2825/48. J = 3K - 2D.
        val (k, d, j) = TA.kdj(high, low, close, 3, 2, 2)
        val expectedK = listOf(50.0, 175 / 3.0, 200 / 3.0, 50.0, 62.5)
        val expectedD = listOf(50.0, 325 / 6.0, 725 / 12.0, 1325 / 24.0, 2825 / 48.0)
        assertSeries(expectedK, k)
        assertSeries(expectedD, d)
        assertSeries(expectedK.zip(expectedD) { kk, dd -> 3 * kk - 2 * dd }, j)
        // A flat bar (high = low) has no range: its RSV counts as 0, not NaN
        assertEquals(Triple(listOf(0.0), listOf(0.0), listOf(0.0)), TA.kdj(listOf(5.0), listOf(5.0), listOf(5.0), 9, 3, 3))

        // SAR(period 2, step 10%, max 20%), plus a sixth bar that falls (high 10, low 8, close 9).
        // Close[1] > close[0]: uptrend from low[0] = 9. Each next SAR = SAR + AF*(prior bar's high - SAR),
        // AF +0.1 on each new high, capped at 0.2:
        // 9 -> 9 + 0.1*(11-9) = 9.2 -> 9.2 + 0.2*(11-9.2) = 9.56 -> 9.56 + 0.2*(12-9.56) = 10.048
        // -> 10.048 + 0.2*(13-10.048) = 10.6384 -> 10.6384 + 0.2*(12-10.6384) = 10.91072, which is
        // above the sixth close 9: reversal, SAR = highest high of the last 2 bars = 14
        val sar = TA.sar(high + 10.0, low + 8.0, close + 9.0, 2, 10, 20)
        assertSeries(listOf(9.0, 9.2, 9.56, 10.048, 10.6384, 14.0), sar)

        // TURN9: 13 rising closes; from bar 4 every close is above the one four bars earlier, so
        // bars 4..12 count 1..9
        assertEquals(List(4) { 0 } + (1..9).toList(), TA.turn9((1..13).map { it.toDouble() }))
        // 12 falling closes are too short for a full count: the unfinished run at the end is
        // marked when it reaches 6..8 bars; bars 5..11 count -1..-7
        assertEquals(List(5) { 0 } + (1..7).map { -it }, TA.turn9((12 downTo 1).map { it.toDouble() }))
    }
}
