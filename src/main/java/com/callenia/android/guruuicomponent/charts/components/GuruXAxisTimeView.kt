/*
 * Lays out a horizontal row of small time labels. setTimes clears the row and adds one TextView
 * per string, each with weight 1, so the labels share the width. Every constructor applies the
 * same horizontal orientation and 3dp top padding.
 */
package com.callenia.android.guruuicomponent.charts.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.textview.FontManager
import com.callenia.android.guruuicomponent.utils.DisplayUtil

/**
 * x轴时间显示
 */
class GuruXAxisTimeView : LinearLayout {

    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        setPadding(0, DisplayUtil.dip2px(3), 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        setPadding(0, DisplayUtil.dip2px(3), 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        setPadding(0, DisplayUtil.dip2px(3), 0, 0)

    }

    /**
     * Each label uses 10sp text in the NUMBER font with the secondary text color and no extra font
     * padding.
     */
    private fun getTimeTextView(time: String): TextView = TextView(context).apply {
        typeface = FontManager.Font.NUMBER.typeface()
        includeFontPadding = false
        textSize = 10F
        setTextColor(ContextCompat.getColor(context, R.color.text_secondary_color))
        text = time
    }

    /**
     * 设置时间
     * @param isEnterAlign 首尾是否也居中对齐
     */
    fun setTimes(times: List<String>?, isEnterAlign: Boolean = false) {
        // Old labels are removed first, so a null or empty list leaves the row empty.
        removeAllViews()
        if (times.isNullOrEmpty()) return
        val lastPosition = times.size - 1
        times.forEachIndexed { index, time ->
            getTimeTextView(time).let {
                // With three times and isEnterAlign false the gravities are START, CENTER, END.
                // With true, all three are CENTER. A single time matches index 0 first, so it gets
                // START.
                it.gravity = when (index) {
                    0 -> if (!isEnterAlign) Gravity.START else Gravity.CENTER
                    lastPosition -> if (!isEnterAlign) Gravity.END else Gravity.CENTER
                    else -> Gravity.CENTER
                }
                // The width wraps its content, and weight 1 adds an equal share of the leftover
                // space to every label.
                addView(it, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1F
                })
            }
        }
    }

}
