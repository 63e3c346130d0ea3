package com.callenia.android.guruuicomponent.basedatabindingadapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

/**
 * ViewBinding wrapper.
 */
class BaseBindingViewHolder<B : ViewDataBinding?>
/**
 * Create VH.
 *
 * @param view item view.
 */
constructor(view: View) : BaseViewHolder(
    view
) {
    /**
     * Stays null when the holder was built from a plain view or the layout has no data binding, so
     * callers must handle null.
     */
    var binding: B? = null
}
