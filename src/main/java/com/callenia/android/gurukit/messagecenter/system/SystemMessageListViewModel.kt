/*
 * Loads one page of system messages of a given type and feeds it to a list adapter. Callers set
 * adapter first, then call getMessageList with isRefresh true to replace the list or false to
 * append the next page.
 */
package com.callenia.android.gurukit.messagecenter.system

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.callenia.android.gurukit.messagecenter.MessageCenterLauncher
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.SpecialPlatform
import com.callenia.android.gurunetwork.networking.await
import com.callenia.android.gurunetwork.networking.rsAwait
import com.callenia.android.gurunetwork.result.getOrNull
import com.callenia.android.gurunetwork.webapi.WebAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SystemMessageListViewModel : ViewModel() {
    val title = MutableLiveData<String>()

    var adapter: SystemMessageAdapter? = null

    suspend fun getMessageList(type: String, isRefresh: Boolean) {
        // On load-more, the last shown message's timestamp is the cursor for the next page; a
        // refresh, or an empty adapter, sends null to start from the beginning.
        val timeStamp = if (!isRefresh) adapter?.data?.lastOrNull()?.timestamp else null
        val messageRequest = WebAPI.GetSystemMessageList(
            MessageCenterLauncher.requestPaths.systemMessage,
            type, 100, timeStamp
        )

        val result = when (GuruNetwork.specialPlatform) {
            SpecialPlatform.Roadshow -> withContext(Dispatchers.IO) { messageRequest.rsAwait() }
            else -> withContext(Dispatchers.IO) { messageRequest.await() }
        }
        val messageEntity = result.getOrNull()
        val data = messageEntity?.messages
        //只有数据请求完成后才给title赋值
        title.value = messageEntity?.title
        if (isRefresh) {
            adapter?.setNewData(data)
        } else {
            data?.let { adapter?.addData(it) }
        }
        // A failed request (getOrNull gives null) or an empty page ends load-more; otherwise the
        // adapter may ask for more.
        if (data == null || data.isEmpty()) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
        }
    }

}
