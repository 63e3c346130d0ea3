/*
 * Contract for the bottom half of a coordinator pager: it exposes the QMUI nested bottom layout,
 * hosts the given fragments with optional tab titles, reports page changes through onPageSelected
 * and tracks the current refreshable page.
 */
package com.callenia.android.guruuicomponent.stitches.coordinatorpager.abstracts

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomDelegateLayout

interface CoordinatorBottomView {
    var onPageSelected: (Int) -> Unit
    fun setupContent(fragmentManager: FragmentManager, fragments: List<Fragment>, tabTitles: List<String>? = null)
    val view: QMUIContinuousNestedBottomDelegateLayout
    val topContainerView: View
    val headerView: View
    val stickyItemHeight: Int
    var currentItemView: CoordinatorRefreshPage?
    var currentPosition: Int

    fun addHeaderView(view: View)

    var roundCorner: Boolean
}
