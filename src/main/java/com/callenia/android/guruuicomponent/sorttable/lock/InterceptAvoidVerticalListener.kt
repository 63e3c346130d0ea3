package com.callenia.android.guruuicomponent.sorttable.lock

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.callenia.android.guruuicomponent.sorttable.model.TableMotionSource
import com.callenia.android.guruuicomponent.sorttable.model.TableMotionState
import kotlin.math.abs

/**
 * Touch listener of a lock table that an outer view scrolls: it takes no gesture and leaves a
 * vertical drag to the outer view, while the table's motion state follows the finger.
 */
class InterceptAvoidVerticalListener(private val tableView: GuruTableView) : RecyclerView.SimpleOnItemTouchListener() {
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            // Direction is measured from the down point, and only a mostly vertical move counts.
            // For example, dx 3 and dy 10 is vertical; equal moves are treated as horizontal.
            MotionEvent.ACTION_MOVE -> if (abs(e.y - downY) > abs(e.x - downX)) {
                // Lets the outer parent intercept again, undoing any earlier request to disallow
                // it.
                rv.parent?.requestDisallowInterceptTouchEvent(false)
                tableView.scrollState = TableMotionState.DRAGGING.withSource(TableMotionSource.ROOT_VIEW)
            }
            // The table goes idle when the finger lifts, whatever the direction of the gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                tableView.scrollState = TableMotionState.IDLE.withSource(TableMotionSource.ROOT_VIEW)
        }
        // Never claims the gesture, so the RecyclerView still receives every event.
        return false
    }
}
