/*
 * Maps price-change values to the advance, decline or neutral colour resources. colorForChange and
 * colorForCurrent fall back to neutral on null input or a zero difference, while
 * chartColorForCurrent never returns neutral.
 */
package com.callenia.android.gurukit.utils

import android.content.Context
import com.callenia.android.gurukit.R
import com.callenia.android.guruuicomponent.color.getColorCompat

object ColorKit {
    object ChangeColor {
        fun advance(context: Context) = context.getColorCompat(R.color.stock_advanced_color)
        fun unchanged(context: Context) = context.getColorCompat(R.color.text_secondary_color)
        fun decline(context: Context) = context.getColorCompat(R.color.stock_declined_color)
    }

    /**
     * Only the sign matters: 1.5 gives advance and -0.2 gives decline, while 0.0, null and NaN
     * (which fails both comparisons) all give unchanged.
     */
    fun colorForChange(context: Context, change: Double?): Int {
        if (change != null) {
            if (change > 0.0) {
                return ChangeColor.advance(context)
            } else if (change < 0.0) {
                return ChangeColor.decline(context)
            }
            return ChangeColor.unchanged(context)
        }
        return ChangeColor.unchanged(context)
    }

    /**
     * With current 10.0 and base 9.5 the difference is +0.5, so advance; if either value is null
     * the result is unchanged.
     */
    fun colorForCurrent(context: Context, current: Double?, base: Double?): Int {
        if (current != null) {
            if (base != null) {
                return colorForChange(context, current - base)
            }
            return ChangeColor.unchanged(context)
        }
        return ChangeColor.unchanged(context)
    }

    /**
     * Unlike colorForCurrent, a zero difference and any null input give the advance colour; only a
     * negative difference gives decline.
     */
    fun chartColorForCurrent(context: Context, current: Double?, base: Double?): Int {
        if (current != null) {
            if (base != null) {
                return if (current.minus(base) < 0) ChangeColor.decline(context) else ChangeColor.advance(context)
            }
            return ChangeColor.advance(context)
        }
        return ChangeColor.advance(context)
    }
}
