/*
 * List adapter that inflates item_system_permission for each row and hands that row's
 * PermissionItemModel to the layout's data binding.
 */
package com.callenia.android.gurukit.permission

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ItemSystemPermissionBinding

class SystemPermissionAdapter
  : BaseQuickAdapter<PermissionItemModel, BaseViewHolder>(R.layout.item_system_permission) {
  override fun convert(holder: BaseViewHolder, data: PermissionItemModel?) {
    // If bind returns null, the row is left without a model.
    DataBindingUtil.bind<ItemSystemPermissionBinding>(holder.itemView)?.let {
      it.dataModel = data
    }
  }
}
