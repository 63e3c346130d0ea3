/*
 * Copies items into the adapter starting at positionStart, clamped to the current item count, then
 * notifies that range.
 */
package com.callenia.android.guruuicomponent.sorttable.updatable

import com.evrencoskun.tableview.adapter.recyclerview.AbstractRecyclerViewAdapter

// 修复源码中updateRange可能的异常
fun <T> AbstractRecyclerViewAdapter<T>.updateRangeFixed(positionStart: Int, items: List<T>?) {
    items ?: return
    // For example, start 8 with five items and ten existing gives upper 10, so two items update.
    val upperPosition = (positionStart + items.size).coerceAtMost(itemCount)
    val updateItemCount = upperPosition - positionStart
    for (p in positionStart until upperPosition) {
        val newItem = items.getOrNull(p - positionStart) ?: continue
        getItems()[p] = newItem
    }
    notifyItemRangeChanged(positionStart, updateItemCount)
}
