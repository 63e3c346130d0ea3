/*
 * Candlestick chart entry that also carries an optional integer tdOrder alongside the usual price
 * values.
 */
package com.callenia.android.guruuicomponent.charts.bean

import com.github.mikephil.charting.data.CandleEntry

class MagicTurn9Entry @JvmOverloads constructor(x: Float, shadowH: Float, shadowL: Float, open: Float, close: Float, var tdOrder: Int? = null, data: Any? = null) : CandleEntry(x, shadowH, shadowL, open, close, data)
