/*
 * Reports whether the current scrollable content is at its top, and passes fling velocities on to
 * it, for a host that holds one ScrollableContainer at a time. setCurrentScrollableContainer must
 * be called first. Until then, or while the container is not an added Fragment, isTop reports true
 * and smoothScrollBy does nothing. Both go through scrollLayoutView and then choose a per-type
 * check or fling by the view's runtime class. The companion scrollToTop moves a given view back to
 * its start and backs the interface's default scrollToTop.
 */
package com.callenia.android.gurukit.utils

import android.view.View
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenia.android.baseextensions.convenience.safeCast

class StockScrollableHelper {
    /**
     * Replaced on each call to setCurrentScrollableContainer, so only the latest container is
     * consulted.
     */
    private var currentScrollableContainer: ScrollableContainer? = null
    fun setCurrentScrollableContainer(scrollableContainer: ScrollableContainer) {
        currentScrollableContainer = scrollableContainer
    }

    // 只有容器是已添加的 Fragment 时才返回其可滚动 View
    private val scrollLayoutView: View?
        get() {
            val container = currentScrollableContainer
            val fragment =
                container?.safeCast(Fragment::class)
            val fragIsAdd = fragment != null && fragment.isAdded
            return if (fragIsAdd) container?.scrollableView else null
        }

    val isTop: Boolean
        get() {
            // A missing view, including one from a container that is not an added Fragment, reads
            // as being at the top.
            val scrollableListOrView = scrollLayoutView ?: return true
            if (scrollableListOrView is AdapterView<*>) {
                return isAdapterViewTop(scrollableListOrView)
            }
            if (scrollableListOrView is ScrollView) {
                return isScrollViewTop(scrollableListOrView)
            }
            if (scrollableListOrView is RecyclerView) {
                return isRecyclerViewTop(scrollableListOrView)
            }
            if (scrollableListOrView is WebView) {
                return isWebViewTop(scrollableListOrView)
            }
            // Any other view type falls through to true, so it is treated as always at the top.
            return if (scrollableListOrView is NestedScrollView) {
                isNestedScrollViewTop(scrollableListOrView)
            } else true
        }

    private fun isRecyclerViewTop(recyclerView: RecyclerView?): Boolean {
        if (recyclerView != null) {
            val layoutManager = recyclerView.layoutManager
            // Only a LinearLayoutManager, or a subclass such as GridLayoutManager, is checked; any
            // other layout manager, or none at all, makes this return false.
            if (layoutManager is LinearLayoutManager) {
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val firstVisibleChildView = recyclerView.getChildAt(0)
                return if (firstVisibleChildView != null) {
                    // Both conditions must hold, because position 0 alone is not enough when the
                    // first row is partly scrolled off and its top is negative. An empty list with
                    // no child view counts as top.
                    firstVisiblePosition == 0 && firstVisibleChildView.top == 0
                } else true
            }
        }
        return false
    }

    private fun isAdapterViewTop(adapterView: AdapterView<*>?): Boolean {
        if (adapterView != null) {
            val firstVisiblePosition = adapterView.firstVisiblePosition
            val firstVisibleChildView = adapterView.getChildAt(0)
            return if (firstVisibleChildView != null) {
                firstVisiblePosition == 0 && firstVisibleChildView.top == 0
            } else true
        }
        return false
    }

    private fun isScrollViewTop(view: ScrollView?): Boolean {
        return if (view != null) view.scrollY <= 0 else false
    }

    private fun isNestedScrollViewTop(view: NestedScrollView?): Boolean {
        return if (view != null) view.scrollY <= 0 else false
    }

    private fun isWebViewTop(view: WebView?): Boolean {
        return if (view != null) view.scrollY <= 0 else false
    }

    fun smoothScrollBy(velocityY: Int) {
        // NestedScrollView, and AdapterViews that are not an AbsListView, match no branch here, so
        // they get no fling even though isTop handles them.
        when (val scrollableListOrView = scrollLayoutView) {
            is AbsListView -> {
                scrollableListOrView.fling(velocityY)
            }
            is ScrollView -> {
                scrollableListOrView.fling(velocityY)
            }
            is RecyclerView -> {
                // RecyclerView takes velocities for both axes; the horizontal one is 0, so only a
                // vertical fling happens.
                scrollableListOrView.fling(0, velocityY)
            }
            is WebView -> {
                scrollableListOrView.flingScroll(0, velocityY)
            }
        }
    }

    interface ScrollableContainer {
        val scrollableView: View?

        fun scrollToTop() {
            scrollToTop(scrollableView)
        }
    }

    companion object {
        @JvmStatic
        fun scrollToTop(scrollableView: View?) {
            if (scrollableView == null) return

            when (scrollableView) {
                is RecyclerView -> {
                    // Jumps to the first item without animation, unlike the smooth fling above.
                    scrollableView.scrollToPosition(0)
                }
                is ScrollView -> {
                    scrollableView.scrollTo(0, 0)
                }
                is NestedScrollView -> {
                    scrollableView.scrollTo(0, 0)
                }
                is WebView -> {
                    scrollableView.scrollTo(0, 0)
                }
            }
        }
    }
}
