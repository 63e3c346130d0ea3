/*
 * Binds each interaction message to a list row through data binding, showing its text, article
 * cover and a follow button. Tapping the button sends a subscribe request carrying the current
 * follow flag and user id. Success flips the flag on the item and refreshes the row; failure shows
 * a tip chosen by the flag value from before the request.
 */
package com.callenia.android.gurukit.messagecenter.interaction

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.MessageTopListItemBinding
import com.callenia.android.gurukit.utils.TextViewUtil
import com.callenia.android.gurunetwork.networking.GuruRequest
import com.callenia.android.gurunetwork.networking.callbackIgnoreResult
import com.callenia.android.gurunetwork.webapi.WebAPI
import com.callenia.android.gurunetwork.webapi.model.InteractionMessageModel
import com.callenia.android.guruuicomponent.imageload.loadImageUrl
import com.callenia.android.guruuicomponent.utils.ToastUtils
import com.github.kittinunf.result.Result

class InteractionMessageAdapter : BaseQuickAdapter<InteractionMessageModel, BaseViewHolder>(R.layout.message_top_list_item) {

    override fun convert(helper: BaseViewHolder, item: InteractionMessageModel?) {
        if (item == null) {
            return
        }
        // Skips the row entirely when no binding is produced for the item view.
        val binding = DataBindingUtil.bind<MessageTopListItemBinding>(helper.itemView) ?: return
        binding.dataModel = item

        // Null content falls back to an empty string so a recycled row does not keep earlier text.
        binding.tvContent.text = item.content?.let { TextViewUtil.tidingsText(it, mContext, true) } ?: ""

        // The URL is null when the item has no article; the error callback sets the fallback
        // drawable.
        binding.ivArticleCover.loadImageUrl(item.article?.cover, null) { it.error(R.drawable.msg_art_normal) }
        // The listener is replaced on each bind, so it captures this row's current item.
        binding.ctvFocus.setOnClickListener {
            // The tap does nothing unless both the follow flag and the user id are non-null.
            item.isFollow?.let { isFollow ->
                item.userId?.let {userId ->
                    GuruRequest.callbackIgnoreResult(WebAPI.SubscribeUser(isFollow, userId.toString())) { result ->
                        when (result) {
                            is Result.Success -> {
                                // Flips the local flag only after the server accepts the change;
                                // the model is not observable, so the row is invalidated and
                                // executePendingBindings then refreshes the button at once.
                                item.isFollow = !isFollow
                                binding.invalidateAll()
                                binding.executePendingBindings()
                            }
                            is Result.Failure -> {
                                // This is the flag captured before the request, so true means an
                                // unfollow attempt failed.
                                if (isFollow) {
                                    ToastUtils.showTips(R.string.close_follow_fail)
                                } else {
                                    ToastUtils.showTips(R.string.follow_fail)
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
