/*
 * Loads interaction messages page by page into the attached adapter and publishes the response
 * title as LiveData. A refresh restarts the list, while a load-more call continues from the
 * adapter's last item; afterwards the adapter is told whether more pages may follow. The adapter
 * must be set before calling, or results are dropped.
 */
package com.callenia.android.gurukit.messagecenter.interaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.callenia.android.gurukit.messagecenter.MessageCenterLauncher
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.GuruRequest
import com.callenia.android.gurunetwork.networking.SpecialPlatform
import com.callenia.android.gurunetwork.result.getOrNull
import com.callenia.android.gurunetwork.webapi.WebAPI
import com.callenia.android.gurunetwork.webapi.model.InteractionMessagesModel

class InteractionMessageListViewModel : ViewModel() {

    val title = MutableLiveData<String>()

    var adapter: InteractionMessageAdapter? = null

    suspend fun getMessageList(type: String, isRefresh: Boolean) {
        // A null cursor requests the first page; otherwise the last loaded item's timestamp is the
        // paging cursor.
        val lastItemTimestamp = if (isRefresh) {
            null
        } else {
            adapter?.data?.lastOrNull()?.timestamp
        }

        val listRequest =
            WebAPI.GetInteractionMessageList(MessageCenterLauncher.requestPaths.interactionMessage, type, 100, lastItemTimestamp)
        // Only the request helper differs by platform; a failed result becomes null through
        // getOrNull.
        val data = when (GuruNetwork.specialPlatform) {
            SpecialPlatform.Roadshow -> {
                GuruRequest.rsAwait<InteractionMessagesModel>(listRequest).getOrNull()
            }
            else -> {
                GuruRequest.await<InteractionMessagesModel>(listRequest).getOrNull()
            }
        }

        val messageList = data?.messages
        // LiveData.value must be set on the main thread; a failed request sets the title to null.
        title.value = data?.title
        if (isRefresh) {
            adapter?.setNewData(messageList)
        } else if (messageList != null) {
            adapter?.addData(messageList)
        }
        // An empty or failed page ends further loading.
        val loadMoreEnable = !messageList.isNullOrEmpty()
        if (loadMoreEnable) {
            adapter?.loadMoreComplete()
        } else {
            adapter?.loadMoreEnd()
        }
    }

}
