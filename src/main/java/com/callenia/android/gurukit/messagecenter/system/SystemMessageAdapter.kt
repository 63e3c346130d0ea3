/*
 * Shows each system message as one row by handing the whole model to the row's data binding, so
 * the layout's binding expressions fill the views.
 */
package com.callenia.android.gurukit.messagecenter.system

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.SystemNotificationListItemBinding
import com.callenia.android.gurunetwork.webapi.model.SystemMessageModel

class SystemMessageAdapter :
    BaseQuickAdapter<SystemMessageModel, BaseViewHolder>(R.layout.system_notification_list_item) {

    override fun convert(helper: BaseViewHolder, item: SystemMessageModel?) {
        // A null item leaves the recycled row as it was.
        item ?: return
        val binding = DataBindingUtil.bind<SystemNotificationListItemBinding>(helper.itemView)
            ?: return
        binding.dataModel = item
    }
}
