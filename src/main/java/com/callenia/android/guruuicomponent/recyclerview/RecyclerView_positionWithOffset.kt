/*
 * Captures the first visible item's adapter position and its pixel offset, for saving and
 * restoring a linear list's scroll state. An empty list, or a layout manager that is not a
 * LinearLayoutManager, yields (0, 0).
 */
package com.callenia.android.guruuicomponent.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 获取 RV 的 第一个可见 item 的 position 和 y/x 偏移
 */
val RecyclerView.linearScrollParams: OffsetBean
    get() {
        if (this.childCount == 0) {
            return OffsetBean(0, 0)
        }
        val layoutManager = this.layoutManager as? LinearLayoutManager
            ?: return OffsetBean(0, 0)
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val topView = layoutManager.findViewByPosition(firstVisibleItemPosition)
        val offset: Int = if (layoutManager.orientation == RecyclerView.VERTICAL) {
            // View.y is measured from the parent's top and includes translation, so a first item
            // partly scrolled off gives a negative offset, for example -30.
            topView?.y?.toInt() ?: 0
        } else {
            topView?.x?.toInt() ?: 0
        }
        return OffsetBean(firstVisibleItemPosition, offset)
    }
