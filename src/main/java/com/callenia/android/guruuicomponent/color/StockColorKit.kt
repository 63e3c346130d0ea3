/*
 * Maps a numeric change, or a current value against a base, to one of three fixed colors: advance
 * when positive, decline when negative, and unchanged when zero or missing.
 */
package com.callenia.android.guruuicomponent.color

import android.graphics.Color

object StockColorKit {

    /**
     * 将涨跌转换为涨跌色。
     * 一定是在涨跌字段为负时，使用跌的颜色。
     * 而自行计算变动的字段，变动为负时也使用跌的颜色。
     * 二者互不等价。
     * */
    fun colorForChange(change: Double?): Int {
        // NaN fails both comparisons and falls through to unchanged.
        return change?.let { net ->
            when {
                net > 0 -> ChangeColor.advance
                net < 0 -> ChangeColor.decline
                else -> ChangeColor.unchanged
            }
        } ?: ChangeColor.unchanged
    }

    /**
     * Unchanged unless both are present; e.g. 10.5 against 10.0 gives 0.5, the advance color.
     */
    fun colorForCurrent(current: Double?, base: Double?): Int {
        return current?.let { c ->
            base?.let { b ->
                colorForChange(c - b)
            } ?: ChangeColor.unchanged
        } ?: ChangeColor.unchanged
    }

    /**
     * Parsed once, when this object is first accessed.
     */
    object ChangeColor {
        val advance = Color.parseColor("#ff4040")
        val unchanged = Color.parseColor("#999999")
        val decline = Color.parseColor("#1eb955")
    }
}
