/*
 * Binds each ShareEndPoint to the share item layout, showing the string from its labelRes and the
 * drawable from its iconRes; the dialog indexes this same list by click position.
 */
package com.callenia.android.gurukit.utils.shareUtils.dialog

import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.LayoutShareItemBinding
import com.callenia.android.gurukit.utils.shareUtils.ShareEndPoint
import com.callenia.android.guruuicomponent.basedatabindingadapter.BaseDataBindingAdapter

/**
 * Description: 分享的view
 *
 */
class ShareItemAdapter(mDataList: List<ShareEndPoint>) :
	BaseDataBindingAdapter<ShareEndPoint, LayoutShareItemBinding>(R.layout.layout_share_item,
		mDataList) {

	override fun convert(helper: LayoutShareItemBinding?, item: ShareEndPoint) {
		item ?: return
		helper?.apply {
			tvTitle.text = mContext.getString(item.labelRes)
			imageView.setImageResource(item.iconRes)
		}
	}
}
