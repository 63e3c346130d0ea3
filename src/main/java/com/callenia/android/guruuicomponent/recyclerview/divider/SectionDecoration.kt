/*
 * Draws group headers for a RecyclerView list. The callback maps each adapter position to a group
 * id and a header text. getItemOffsets reserves topGap above the first item of each group, and
 * onDraw paints the header into that space. onDrawOver repaints a header for the first visible
 * item of each group; the topmost one stays pinned at the top until the next group pushes it up.
 * Items whose group id is null get no reserved space and no header.
 */
package com.callenia.android.guruuicomponent.recyclerview.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.textview.FontManager
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import java.util.Locale

class SectionDecoration(val mContext: Context, val callback: DecorationCallback) : RecyclerView.ItemDecoration() {
    /**
     * Consecutive positions with equal ids form one group. A blank first line means the group gets
     * no header band and no reserved space.
     */
    interface DecorationCallback {
        fun getGroupId(position: Int): String?
        fun getGroupFirstLine(position: Int): String
    }

    /**
     * label字体尺寸
     */
    var labelSize = DisplayUtil.dip2px(13F)

    /**
     * label字体颜色
     */
    var labelColor = mContext.getColorCompat(R.color.text_primary_color)

    /**
     * 背景颜色
     */
    var bgColor = mContext.getColorCompat(R.color.bg_strong_color)

    /**
     * label高度
     */
    var topGap = DisplayUtil.dip2px(32F)

    /**
     * 左padding
     */
    var leftPadding = DisplayUtil.dip2px(20)

    /**
     * Size, colour and typeface are copied from labelSize and labelColor once, when the decoration
     * is created.
     */
    private val textPaint = TextPaint().apply {
        isAntiAlias = true

        textSize = labelSize
        color = labelColor
        typeface = FontManager.Font.NUMBER.typeface()
    }
    private val paint = Paint().apply {
        color = bgColor
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        if (callback.getGroupId(pos) == null) return
        // Space is reserved only above the first position of a group, and only when its header
        // text is not blank; every other item gets a top offset of 0.
        if (pos == 0 || isFirstInGroup(pos)) {
            outRect.top = if (callback.getGroupFirstLine(pos).isBlank()) 0 else topGap.toInt()
        } else {
            outRect.top = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (callback.getGroupId(position) == null) return
            val groupFirstLine: String = callback.getGroupFirstLine(position).uppercase(Locale.ROOT)
            if (groupFirstLine.isBlank()) {
                c.drawRect(left, view.top.toFloat(), right, view.top.toFloat(), paint)
            } else if (position == 0 || isFirstInGroup(position)) {
                // The header's bottom edge follows the item's top but never goes above topGap, so
                // the band stays inside the list's top area.
                val bottom = topGap.coerceAtLeast(view.top.toFloat())
                val rect = RectF(left, bottom - topGap, right, bottom)
                c.drawRect(rect, paint)
                // This centres the text vertically, because ascent is negative. With ascent -10,
                // descent 3 and a rect centred at 16, the baseline is 16 + 3.5 = 19.5.
                val baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
                c.drawText(groupFirstLine, left + leftPadding, baseline, textPaint)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The adapter's item count bounds the look-ahead at position + 1 below.
        val totalCount = state.itemCount
        var groupId: String?
        var preGroupId: String? = null
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            groupId = callback.getGroupId(position)
            // preGroupId holds the previous visible child's group, so only the first visible child
            // of each group draws a header here; the topmost one acts as the pinned header.
            val lastGroupId = preGroupId
            preGroupId = groupId
            if (groupId == null || groupId == lastGroupId) continue
            val groupFirstLine = callback.getGroupFirstLine(position).uppercase(Locale.ROOT)
            if (TextUtils.isEmpty(groupFirstLine)) continue
            val viewBottom = view.bottom
            // Take topGap 32 and a child at top -10: bottom becomes 32, and the header is pinned
            // from 0 to 32. If that child is the last of its group and its bottom is 20, bottom
            // drops to 20. The header is then drawn from -12 to 20, pushed up by the next group.
            var bottom = topGap.coerceAtLeast(view.top.toFloat())
            val nextPosition = position + 1
            if (nextPosition < totalCount) {
                val nextGroupId = callback.getGroupId(nextPosition)
                if (groupId != nextGroupId && viewBottom < bottom) {
                    bottom = viewBottom.toFloat()
                }
            }
            val rect = RectF(left, bottom - topGap, right, bottom)
            c.drawRect(rect, paint)
            val baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
            c.drawText(groupFirstLine, left + leftPadding, baseline, textPaint)
        }
    }

    /**
     * This compares the ids at pos and pos - 1, so two null ids in a row count as the same group.
     */
    private fun isFirstInGroup(pos: Int): Boolean {
        return if (pos == 0) {
            true
        } else {
            val prevGroupId = callback.getGroupId(pos - 1)
            val groupId = callback.getGroupId(pos)
            prevGroupId != groupId
        }
    }
}
