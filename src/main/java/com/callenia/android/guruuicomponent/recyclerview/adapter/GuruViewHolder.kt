/*
 * Base holder that captures the host screen's lifecycle scope once, at construction, and gives
 * subclasses a bind hook for each item's payload.
 */
package com.callenia.android.guruuicomponent.recyclerview.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.coroutines.CoroutineScope

open class GuruViewHolder(view: View?) : BaseViewHolder(view) {

    /// 对其 activity/fragment 的 scope
    var adapterScope: CoroutineScope? = null

    init {
        // 在构造初始化，只会取一次，
        // 如果需要使用不同条件的作用域，自己用条件取
        adapterScope = (view?.context as? LifecycleOwner)?.lifecycleScope
    }

    /**
     * No-op by default. GuruMultiItemAdapter.convert calls it with the entity's dataEntity, which
     * may be null.
     */
    open fun bind(data: Any?) {}

}
