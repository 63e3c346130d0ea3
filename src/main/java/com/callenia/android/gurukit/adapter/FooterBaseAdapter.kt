/*
 * Base for BaseQuickAdapter subclasses that installs GuruLoadMoreFooter as the load-more view in
 * init, so every subclass shows the same footer.
 */
package com.callenia.android.gurukit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.guruuicomponent.recyclerview.adapter.GuruLoadMoreFooter

/**
 * 带有加载更多的adapter
 */
abstract class FooterBaseAdapter<T : Any>(layoutResId: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {


    init {
        setLoadMoreView(GuruLoadMoreFooter())
    }
}
