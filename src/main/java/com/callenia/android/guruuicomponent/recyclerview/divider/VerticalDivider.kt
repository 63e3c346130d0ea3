/*
 * Draws a horizontal line of mDividerHeight below the items of a vertical list, skipping a set
 * number of leading header items and trailing footer items. getItemOffsets reserves the line's
 * height under each qualifying item, and onDraw paints the line into that space using the same
 * inclusive position range. Colour, height and insets come from the constructors or from the build
 * DSL. The DSL fills a VerticalDividerConfigs and hands it to the matching constructor, and it is
 * the only way to set the header and footer counts.
 */
package com.callenia.android.guruuicomponent.recyclerview.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.DisplayUtil

class VerticalDivider : RecyclerView.ItemDecoration {

    companion object {
        /**
         * buildConfig runs on a VerticalDividerConfigs that already holds the defaults, so the
         * lambda overrides only what it assigns, e.g. build(ctx) { avoidHeaderCount = 1 }.
         */
        fun build(context: Context, buildConfig: VerticalDividerConfigs.() -> Unit): VerticalDivider {
            val verticalDividerConfigs = VerticalDividerConfigs(context)
            verticalDividerConfigs.buildConfig()
            return VerticalDivider(verticalDividerConfigs)
        }
    }

    /**
     * Property initializers run before any constructor body, so every constructor can set this
     * paint's colour.
     */
    private var mPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.FILL
        }
    /**
     * Height in dp, turned into pixels by the context constructor.
     */
    private val mDefaultHeight = 0.5F
    private var mDefaultPadding: Float = 0F
    private var mPaddingStart = 0
    private var mPaddingEnd = 0
    private var mDividerHeight = 0
    private var avoidHeaderCount: Int = 0
    private var avoidFooterCount: Int = 0

    /**
     * This chains through the context constructor, so the default height and insets are set first
     * and then the colour is replaced.
     */
    constructor(context: Context, @ColorInt dividerColor: Int) : this(context) {
        mPaint.color = dividerColor
    }

    constructor(context: Context, @ColorInt dividerColor: Int, height: Int) : this(context, dividerColor) {
        mDividerHeight = height
    }

    constructor(context: Context, @ColorInt dividerColor: Int, height: Int, padding: Int)
            : this(context, dividerColor, height, padding, padding)

    constructor(
        context: Context, @ColorInt dividerColor: Int, height: Int, paddingStart: Int,
        paddingEnd: Int
    ) : this(context, dividerColor, height) {
        mPaddingStart = paddingStart
        mPaddingEnd = paddingEnd
    }

    /**
     * This one does not chain to the context constructor; colour, height and insets are used
     * exactly as passed, with height and insets in pixels.
     */
    constructor(@ColorInt dividerColor: Int, height: Int, paddingStart: Int, paddingEnd: Int) {
        mPaint.color = dividerColor
        mDividerHeight = height
        mPaddingStart = paddingStart
        mPaddingEnd = paddingEnd
    }

    constructor(configs: VerticalDividerConfigs) {
        mDividerHeight = configs.dividerHeight
        mPaddingStart = configs.paddingStart
        mPaddingEnd = configs.paddingEnd
        avoidHeaderCount = configs.avoidHeaderCount
        avoidFooterCount = configs.avoidFooterCount
        mPaint.color = configs.dividerColor
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so vertical grids also pass this check.
        if (layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.VERTICAL) {
            val mHeaderCount = avoidHeaderCount
            val maxPosition = parent.adapter?.itemCount ?: 0

            val position = parent.getChildAdapterPosition(view)
            // When headers and footers together cover every item, no position gets a divider.
            if (maxPosition - 1 - avoidFooterCount < mHeaderCount) {
                return
            }
            // The range is inclusive at both ends. With 10 items, 1 header and 2 footers,
            // positions 1 through 7 get a bottom offset, position 7 included.
            val lastItemPosition = maxPosition - 1 - avoidFooterCount
            if (position in mHeaderCount..lastItemPosition) {
                outRect.bottom = mDividerHeight
            }
        }
    }

    /**
     * Drawing has no layout-manager check. It reuses the offset range, so lines land in the space
     * reserved by getItemOffsets.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val mHeaderCount = avoidHeaderCount
        val maxPosition = (parent.adapter?.itemCount ?: 0)
        if (maxPosition - 1 - avoidFooterCount < mHeaderCount) {
            return
        }
        val lastItemPosition = maxPosition - 1 - avoidFooterCount
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position in mHeaderCount..lastItemPosition) {
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                // The line spans the child's width inside its margins, shortened by the start and
                // end insets. Its top sits at the child's bottom plus the bottom margin.
                val leftPadding = child.left + layoutParams.leftMargin + mPaddingStart
                val rightPadding = child.right - layoutParams.rightMargin - mPaddingEnd
                val offset = child.bottom + layoutParams.bottomMargin.toFloat()
                c.drawRect(
                    leftPadding.toFloat(),
                    offset,
                    rightPadding.toFloat(),
                    offset + mDividerHeight,
                    mPaint
                )
            }
        }
    }

    /**
     * The defaults are the border_weak_color resource, 0.5 dp converted to whole pixels, and
     * insets of 0.
     */
    constructor(context: Context) : super() {
        mPaint.color = context.getColorCompat(R.color.border_weak_color)
        mDividerHeight = DisplayUtil.dip2px(mDefaultHeight).toInt()
        mPaddingStart = DisplayUtil.dip2px(mDefaultPadding).toInt()
        mPaddingEnd = mPaddingStart
    }

    /**
     * The defaults match the context constructor: 0.5 dp height, no insets, no skipped headers or
     * footers, and border_weak_color.
     */
    class VerticalDividerConfigs(context: Context) {
        var dividerHeight: Int = DisplayUtil.dip2px(0.5F).toInt()
        var paddingStart: Int = 0
        var paddingEnd: Int = 0
        var avoidHeaderCount: Int = 0
        var avoidFooterCount: Int = 0
        var dividerColor: Int = context.getColorCompat(R.color.border_weak_color)
    }
}
