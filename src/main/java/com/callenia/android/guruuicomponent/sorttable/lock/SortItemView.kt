/*
 * Builds a column header cell: a vertical layout whose single weighted row holds a two-line,
 * end-aligned label and, when sorting is allowed, a small indicator image. Turning hasSort on or
 * off rebuilds the children. setupIndicator then picks the icon and colours the label for the
 * current sort type.
 */
package com.callenia.android.guruuicomponent.sorttable.lock

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.sorttable.model.SortType
import com.callenia.android.guruuicomponent.utils.DisplayUtil

class SortItemView(context: Context) : LinearLayout(context) {
    private val defaultTextColor = context.getColorCompat(R.color.text_primary_color)
    private val highlightTextColor = context.getColorCompat(R.color.theme_primary_color)

    private val tvName = TextView(context).apply {
        textSize = 12f
        setTextColor(defaultTextColor)
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
    }

    private val sortStateIndicator = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_XY
    }

    private val innerContainer = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    /**
     * Rebuilds only on a real change, adding or dropping the indicator.
     */
    var hasSort: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                setupChildViews()
            }
        }

    init {
        orientation = VERTICAL
        setupChildViews()
    }

    private fun setupChildViews() {
        // Both containers are emptied first, because re-adding a view that still has a parent
        // throws and repeated calls would otherwise stack children.
        removeAllViews()
        innerContainer.removeAllViews()
        innerContainer.addView(tvName, LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        if (hasSort) {
            // Indicator size and start margin come from 7, 14 and 3 passed through
            // DisplayUtil.dip2px.
            val lpIndicator = LayoutParams(
                DisplayUtil.dip2px( 7f).toInt(),
                DisplayUtil.dip2px( 14f).toInt()
            ).apply {
                marginStart = DisplayUtil.dip2px(3f).toInt()
            }
            innerContainer.addView(sortStateIndicator, lpIndicator)
        }
        // Zero height with weight 1 lets the row fill the header's full height.
        addView(innerContainer, LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
            1f
        ))
    }

    fun setupIndicator(sortType: SortType) {
        // Without sort the indicator is absent and the label keeps its current colour.
        if (!hasSort) {
            return
        }
        val indicator = when (sortType) {
            SortType.ASC -> R.mipmap.icon_sort_ascending_small
            SortType.DESC -> R.mipmap.icon_sort_descending_small
            SortType.DEFAULT -> R.mipmap.icon_sort_none_small
        }
        sortStateIndicator.setImageResource(indicator)
        // Any active direction highlights the label in the theme colour; DEFAULT restores the
        // normal text colour.
        tvName.setTextColor(if (sortType != SortType.DEFAULT) highlightTextColor else defaultTextColor)
    }

    fun setText(text: String?) {
        tvName.text = text
    }

    fun setContainerGravity(gravity: Int) {
        innerContainer.gravity = gravity
    }
}
