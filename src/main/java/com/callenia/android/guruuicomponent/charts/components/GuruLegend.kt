/*
 * Builds a wrapping legend of chart entries, each a row of colored indicator swatches followed by
 * a title. `update` appends one `ItemView` per `Item`. Assigning `onClickListener` then attaches
 * click handlers to the non-fixed children present at that moment. A click goes through
 * `updateChildrenSelectedStatue`, which flips the child's selected flag and opacity but never
 * clears the last selected entry, then reports the child index and new state. Selection lives in
 * each child's View selected flag, not in the `Item`.
 */
package com.callenia.android.guruuicomponent.charts.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

class GuruLegend : FlexboxLayout {

    enum class IndicatorType {
        LINE,
        SQUARE
    }

    /**
     * Each entry in `indicatorColor` becomes its own swatch, so an empty list shows only the
     * title; `isSelected` is the starting state and `isFixed` items never receive a click handler.
     */
    data class Item(val indicatorType: IndicatorType, val indicatorColor: List<Int>,
                    val title: String, var isSelected: Boolean = true, val isFixed: Boolean = false)

    interface OnItemClickListener {
        /**
         *
         * @param view View
         * @param position Int
         * @param isSelected Boolean
         */
        fun onClick(view: View, position: Int, isSelected: Boolean)
    }

    class ItemView @JvmOverloads constructor(context: Context, item: Item): LinearLayout(context) {

        /**
         * Kept on the view so `setChildrenClickListener` can skip fixed entries without the
         * `Item`.
         */
        val isFixedItem: Boolean = item.isFixed

        private val titleTextView: TextView

        init {
            titleTextView = TextView(context).apply {
                text = item.title
                setTextColor(context.getColorCompat(R.color.text_title_color))
                textSize = 11f
            }

            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(0, DisplayUtil.dip2px(3), 0, DisplayUtil.dip2px(3))

            for (color in item.indicatorColor) {
                val indicator = View(context).apply {
                    setBackgroundColor(color)
                }

                // `LINE` draws an 8x2dp bar and `SQUARE` an 8x8dp block; only the height differs.
                val indicatorWidth = when (item.indicatorType) {
                    IndicatorType.LINE -> DisplayUtil.dip2px(8)
                    IndicatorType.SQUARE -> DisplayUtil.dip2px(8)
                }

                val indicatorHeight = when (item.indicatorType) {
                    IndicatorType.LINE -> DisplayUtil.dip2px(2)
                    IndicatorType.SQUARE -> DisplayUtil.dip2px(8)
                }

                addView(indicator, LayoutParams(indicatorWidth, indicatorHeight).apply {
                    marginEnd = DisplayUtil.dip2px(4)
                })
            }

            addView(titleTextView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            // Sets the starting opacity only; the View selected flag that the toggle logic reads
            // is set separately in `update`.
            updateSelectViewStatus(item.isSelected)
        }

        fun updateSelectViewStatus(isSelected: Boolean) {
            // Selected entries are fully opaque, unselected ones dimmed to 40%.
            alpha = if (isSelected) {
                1f
            } else {
                0.4f
            }
        }
    }

    constructor(context: Context?): super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        flexWrap = FlexWrap.WRAP
        // Left padding of -20dp pairs with the 20dp start margin `update` gives every item.
        setPadding(DisplayUtil.dip2px(-20), paddingTop, paddingRight, paddingBottom)
    }

    /**
     * Each assignment rewires the current children, so `update` must run before this for its items
     * to be clickable.
     */
    var onClickListener: OnItemClickListener? = null
        set(value) {
            field = value
            setChildrenClickListener()
        }

    // Toggles the item at selectedIndex, except when it is the only selected one.
    // Returns the item's new selected state, or null when nothing changed.
    private fun updateChildrenSelectedStatue(selectedIndex: Int): Boolean? {

        // Counts every selected `ItemView` child, fixed ones included.
        var selectedSize = 0
        var lastSelectedIndex = -1
        repeat(childCount) { index ->
            val childAt = getChildAt(index)

            if (childAt.safeCast(ItemView::class)?.isSelected == true) {
                selectedSize++
                lastSelectedIndex = index
            }
        }

        // Example: three items with only index 1 selected; clicking index 1 returns null and
        // nothing changes, while clicking index 0 selects it and returns true.
        return if (selectedSize == 1 && lastSelectedIndex == selectedIndex) {
            null
        } else {
            val childAt = getChildAt(selectedIndex)
            // A child that is not an `ItemView` yields null, the same as a refused toggle.
            val itemView = childAt.safeCast(ItemView::class)
            itemView?.let {
                val isSelected = !it.isSelected
                itemView.isSelected = isSelected
                itemView.updateSelectViewStatus(isSelected)
                itemView.invalidate()

                isSelected
            }
        }
    }

    private fun setChildrenClickListener() {
        onClickListener?.let {

            repeat(childCount) { index ->
                val view = getChildAt(index)

                val itemView = view.safeCast(ItemView::class)

                // Fixed items get no handler, so clicks on them change nothing.
                if (itemView?.isFixedItem == true) {

                } else {
                    itemView?.setOnClickListener { view ->
                        val indexOfChild = indexOfChild(view)

                        val isSelected = updateChildrenSelectedStatue(indexOfChild)

                        // A null result means the toggle was refused, and the listener is not
                        // called.
                        isSelected?.let { selected ->
                            it.onClick(view, indexOfChild, selected)
                        }

                    }
                }
            }
        }
    }

    /**
     *
     * @param items List<Item>
     */
    fun update(items: List<Item>) {
        // Appends to existing children without removing any, so repeated calls add more entries.
        for (item in items) {
            addView(ItemView(context, item).apply {
                // Sets the View selected flag that `updateChildrenSelectedStatue` counts and
                // flips.
                this.isSelected = item.isSelected
            }, FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = DisplayUtil.dip2px(20)
            })
        }

        invalidate()
    }
}
