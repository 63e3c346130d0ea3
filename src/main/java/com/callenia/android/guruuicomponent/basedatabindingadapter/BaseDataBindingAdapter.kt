/*
 * Base adapter that inflates each row through data binding and hands subclasses the row's binding
 * instead of the holder. Every constructor installs GuruLoadMoreFooter as the load-more view, and
 * convert forwards to the abstract convert(b, item).
 */
package com.callenia.android.guruuicomponent.basedatabindingadapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callenia.android.guruuicomponent.recyclerview.adapter.GuruLoadMoreFooter

abstract class BaseDataBindingAdapter<T, B : ViewDataBinding> : BaseQuickAdapter<T, BaseBindingViewHolder<B>> {

    constructor(
        layoutResId: Int,
        data: List<T>?
    ) : super(layoutResId, data) {
        setLoadMoreView(GuruLoadMoreFooter())
    }

    constructor(data: List<T>?) : super(data) {
        setLoadMoreView(GuruLoadMoreFooter())
    }

    constructor(layoutResId: Int) : super(layoutResId) {
        setLoadMoreView(GuruLoadMoreFooter())
    }

    /**
     * Holders built from a ready view carry no binding, so convert receives null for them.
     */
    override fun createBaseViewHolder(view: View): BaseBindingViewHolder<B> {
        return BaseBindingViewHolder(view)
    }

    /**
     * If the layout is not a data-binding layout, inflate yields null and the row falls back to a
     * plain inflated view with a null binding.
     */
    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseBindingViewHolder<B> {
        val dataBinding = DataBindingUtil.inflate<B>(mLayoutInflater, layoutResId, parent, false)
        return if (dataBinding != null) {
            BaseBindingViewHolder<B>(dataBinding.root).apply {
                binding = dataBinding
            }
        } else {
            BaseBindingViewHolder(getItemView(layoutResId, parent))
        }
    }

    override fun convert(helper: BaseBindingViewHolder<B>, item: T) {
        convert(helper.binding, item)
        // Applies pending binding changes now, so the row shows the new item before it is drawn.
        helper.binding?.executePendingBindings()
    }

    protected abstract fun convert(b: B?, item: T)
}
