/*
 * Loads message groups from the group path into an adapter the view model owns, and marks every
 * message read through the clean-unread path. Both are suspend functions, so they must be called
 * from a coroutine.
 */
package com.callenia.android.gurukit.messagecenter

import androidx.lifecycle.ViewModel
import com.callenia.android.gurunetwork.networking.GuruRequest
import com.callenia.android.gurunetwork.networking.awaitIgnoreResult
import com.callenia.android.gurunetwork.result.getOrNull
import com.callenia.android.gurunetwork.webapi.WebAPI
import com.callenia.android.gurunetwork.webapi.model.MessageCenterModel

class MessageCenterViewModel : ViewModel() {

    val messageCenterAdapter = MessageCenterAdapter()

    suspend fun getMessageCenterListData() {
        // A failed request hands null to the adapter
        messageCenterAdapter.setNewData(
            GuruRequest.await<List<MessageCenterModel>>(
                WebAPI.GetMessageGroups(MessageCenterLauncher.requestPaths.group)
            ).getOrNull()
        )
    }

    /**
     * Ignores the response, so the adapter keeps its old data until getMessageCenterListData runs
     * again.
     */
    suspend fun markAllMessage() {
        GuruRequest.awaitIgnoreResult(
            WebAPI.ClearAllMessages(MessageCenterLauncher.requestPaths.cleanUnread)
        )
    }

}
