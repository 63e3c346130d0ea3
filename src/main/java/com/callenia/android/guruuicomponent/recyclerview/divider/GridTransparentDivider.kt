/*
 * Spaces the cells of a GridLayoutManager grid by writing half of each padding into the item's
 * offset rectangle on every side that does not face the grid's outer edge. Two neighbouring cells
 * therefore add up to the full gap, while cells on the edge get nothing on their outer side. The
 * class is marked deprecated and points callers to GridGap.
 */
package com.callenia.android.guruuicomponent.recyclerview.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

@Deprecated(message = "计算、显示有误，考虑使用 GridGap")
open class GridTransparentDivider(
    private var horizontalPadding: Int,
    private var verticalPadding: Int,
) : RecyclerView.ItemDecoration() {

    constructor(padding: Int) : this(
        padding, padding
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        (parent.layoutManager as? GridLayoutManager)?.let { layoutManager ->
            val spanCount: Int = layoutManager.spanCount
            val isVertical: Boolean = layoutManager.orientation == RecyclerView.VERTICAL

            // In a vertical grid, pos % spanCount is the column; a horizontal grid swaps rows and
            // columns, so each flag below changes its test with the orientation. With spanCount 3,
            // itemCount 7 and a vertical grid, pos 4 is in column 1 and outside the first row, and
            // 4 >= 7 - 3 makes it bottom.
            val pos: Int = parent.getChildAdapterPosition(view)
            // 最右边
            val isRight = if (isVertical) pos % spanCount == spanCount - 1 else pos >= layoutManager.itemCount - spanCount
            // 最左边
            val isLeft = if (isVertical) pos % spanCount == 0 else pos < spanCount
            // 第一排
            val isTop = if (isVertical) pos < spanCount else pos % spanCount == 0
            // 最下排
            val isBottom = if (isVertical) pos >= layoutManager.itemCount - spanCount else pos % spanCount == spanCount - 1

            if (!isRight) {
                // Integer division drops the remainder: a padding of 5 gives 2 on each side, so
                // neighbours end up 4 apart.
                outRect.right = horizontalPadding / 2
            }
            if (!isLeft) {
                outRect.left = horizontalPadding / 2
            }
            if (!isTop) {
                outRect.top = verticalPadding / 2
            }
            if (!isBottom) {
                outRect.bottom = verticalPadding / 2
            }
        }

    }
}
