/*
 * Binds one message-center list row through data binding, showing the model's icon and badge in a
 * badged image with the badge aligned to the end. After layout, it measures the title against the
 * description so both fit in one row.
 */
package com.callenia.android.gurukit.messagecenter

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ItemMessageCenterListBinding
import com.callenia.android.gurunetwork.webapi.model.MessageCenterModel
import com.callenia.android.guruuicomponent.functionbarwidgets.BadgedImageView
import com.callenia.android.guruuicomponent.imageload.loadImageUrl
import com.callenia.android.guruuicomponent.utils.DisplayUtil

class MessageCenterAdapter :
    BaseQuickAdapter<MessageCenterModel, BaseViewHolder>(R.layout.item_message_center_list) {
    override fun convert(helper: BaseViewHolder, item: MessageCenterModel?) {
        if (item == null) return
        // A null item or a view with no binding returns early, so a recycled row keeps its
        // previous content.
        val binding = DataBindingUtil.bind<ItemMessageCenterListBinding>(helper.itemView) ?: return
        binding.dataModel = item
        val iv = binding.ivSmallLogo
        item.icon?.let { iv.loadImageUrl(it) }
        iv.displayMode = BadgedImageView.DisplayMode.ALIGN_END
        iv.badgeMarginTop = 0f
        iv.badgeText = item.badge

        // Once laid out, shrink the title so it leaves room for the description in the same row.
        binding.tvDescription.post {
            val titleWidth = item.latestActivity?.title?.let { binding.tvName.paint.measureText(it) } ?: 0f
            val detailWidth = item.latestActivity?.description?.let { binding.tvDescription.paint.measureText(it) } ?: 0f
            // Example: a 300px container, a 120px description and 10dp equal to 20px at density 2
            // give 160px. A title measuring 200px is then fixed at 160px, while a 150px title
            // wraps.
            val maxTitleWidth = binding.llLastActiveContainer.width - detailWidth.toInt() - DisplayUtil.dip2px(10)
            // The width is fixed only when the title would overflow. A short title wraps its
            // content.
            if (maxTitleWidth < titleWidth) {
                binding.tvName.updateLayoutParams {
                    width = maxTitleWidth
                }
            } else {
                binding.tvName.updateLayoutParams {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            // A missing title clears the text to an empty string, so no stale title is left
            // behind.
            binding.tvName.text = item.latestActivity?.title ?: ""
        }
    }
}
