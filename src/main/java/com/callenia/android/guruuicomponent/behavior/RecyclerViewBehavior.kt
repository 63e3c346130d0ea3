/*
 * Scrolling-view behavior that halts the fling and nested scroll of the RecyclerView inside the
 * scrolling child when a finger goes down at or above that child's top edge. The event is then
 * passed to the AppBarLayout behavior unchanged.
 */
package com.callenia.android.guruuicomponent.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/**
 * Stops the scrolling of the nested RecyclerView when a touch starts above the scrolling view.
 */
class RecyclerViewBehavior : AppBarLayout.ScrollingViewBehavior {

    /**
     * Filled by the first successful depth-first search and never cleared, so later downs reuse it
     * without searching.
     */
    private var mRecyclerView: RecyclerView? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && !onTouchedSelf(child, ev)) {
            val recyclerView = mRecyclerView ?: getNestedScrollingChild(child)
            recyclerView?.let {
                it.stopNestedScroll()
                it.stopScroll()
                mRecyclerView = it
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    private fun onTouchedSelf(view: View, ev: MotionEvent): Boolean {
        val location = IntArray(2)

        view.getLocationOnScreen(location)

        // Compares screen coordinates. With the child's top at y 300, a down at rawY 200 returns
        // false and stops scrolling, while rawY 350 returns true and leaves scrolling alone.
        return ev.rawY > location[1]

    }

    private fun getNestedScrollingChild(parentView: View): RecyclerView? {
        if (parentView is RecyclerView) {
            return parentView
        }

        if (parentView !is ViewGroup) {
            return null
        }

        val group = parentView

        for (i in 0 until group.childCount) {
            // Only ViewGroup children are searched. A RecyclerView is itself a ViewGroup, so the
            // recursion's first check returns it.
            val recyclerView = (group.getChildAt(i) as? ViewGroup)?.run {
                getNestedScrollingChild(this)
            }
            if (recyclerView != null) {
                return recyclerView
            }
        }

        return null
    }
}
