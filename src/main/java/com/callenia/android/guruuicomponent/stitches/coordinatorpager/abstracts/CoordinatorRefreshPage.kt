/*
 * A page exposing its nested scroll view and a suspending pull-to-refresh.
 */
package com.callenia.android.guruuicomponent.stitches.coordinatorpager.abstracts

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedBottomView

interface CoordinatorRefreshPage {
    val nestedView: IQMUIContinuousNestedBottomView
    suspend fun pullToRefresh()
}
