/*
 * Opens the message center and sends users to an online service page. `launch` records the request
 * paths and an optional cancel callback in this singleton, where other code in the package can
 * read them, and starts the message center activity. `gotoOnlineService` fetches a service URL in
 * the activity's lifecycle scope while a blocking progress dialog is shown, then hands the result
 * to the router.
 */
package com.callenia.android.gurukit.messagecenter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.gurunetwork.networking.GuruRequest
import com.callenia.android.gurunetwork.webapi.WebAPI
import com.callenia.android.guruuicomponent.dialog.BlockingProgressDialog
import com.github.kittinunf.result.getOrNull
import kotlinx.coroutines.launch

object MessageCenterLauncher {
    /**
     * Read-only from outside; only `launch` replaces it, so it reflects the most recent launch.
     */
    var requestPaths: MessageCenterRequestPath = MessageCenterRequestPath.default
        private set

    internal var messageCenterFinished: (() -> Unit)? = null

    public fun launch(
        context: Context,
        paths: MessageCenterRequestPath = MessageCenterRequestPath.default,
        showOnlineService: Boolean = true,
        onMessageCenterCancel: (() -> Unit)? = null,
    ) {
        requestPaths = paths
        context.startActivity(MessageCenterActivity.getCallIntent(context, showOnlineService))
        // Assigned after `startActivity`, so each launch overwrites the previous launch's
        // callback.
        messageCenterFinished = onMessageCenterCancel
    }

    public fun gotoOnlineService(activity: FragmentActivity, platform: String? = null) {
        val blockingProgressDialog = BlockingProgressDialog(activity)
        activity.lifecycleScope.launch {
            blockingProgressDialog.show()
            // A failed result becomes null through `getOrNull` and is still passed to
            // `GuruRouter.route`.
            GuruRequest.await<String>(WebAPI.GetUserServiceUrl(platform))
                .getOrNull()
                .also {
                    blockingProgressDialog.dismiss()
                    GuruRouter.route(activity, it)
                }
        }
    }
}
