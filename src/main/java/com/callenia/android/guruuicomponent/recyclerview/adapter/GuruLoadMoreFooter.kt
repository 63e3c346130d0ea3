package com.callenia.android.guruuicomponent.recyclerview.adapter

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.callenia.android.guruuicomponent.library.R

/**
 * The load-more footer of the library's lists: a loading row, a failed row and an end row.
 */
class GuruLoadMoreFooter : LoadMoreView() {
    /**
     * The three ids below must name views inside this layout.
     */
    override fun getLayoutId(): Int = R.layout.layout_guru_load_more_footer

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
