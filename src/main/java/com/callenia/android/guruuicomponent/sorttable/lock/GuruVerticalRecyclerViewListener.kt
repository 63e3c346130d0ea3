/*
 * Keeps a TableView's row-header list and cell list from scrolling against each other by reacting
 * to the first press on either one. The two empty overrides replace the base class's handling of
 * scroll state and of removing the last touched list's listener. On a press, the listener stops
 * the other list's scrolling. It stays attached as a scroll listener on the row header only while
 * that list is the one being touched.
 */
package com.callenia.android.guruuicomponent.sorttable.lock

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.evrencoskun.tableview.TableView
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView
import com.evrencoskun.tableview.listener.scroll.VerticalRecyclerViewListener

class GuruVerticalRecyclerViewListener(tableView: TableView) : VerticalRecyclerViewListener(tableView) {

    private val rowHeaderRecyclerView: CellRecyclerView = tableView.rowHeaderRecyclerView
    private val cellRecyclerView: CellRecyclerView = tableView.cellRecyclerView
    override fun removeLastTouchedRecyclerViewScrollListener(isNeeded: Boolean) {

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {

            when(rv) {
                rowHeaderRecyclerView -> {
                    cellRecyclerView.stopScroll()
                    // Removing before adding keeps this listener registered once, since
                    // RecyclerView stores scroll listeners in a list without checking for
                    // duplicates.
                    rowHeaderRecyclerView.removeOnScrollListener(this)
                    rowHeaderRecyclerView.addOnScrollListener(this)
                }
                cellRecyclerView -> {
                    rowHeaderRecyclerView.removeOnScrollListener(this)
                    rowHeaderRecyclerView.stopScroll()
                }
            }
        }
        // Returning false lets the touch go on to the list itself.
        return false
    }
}
