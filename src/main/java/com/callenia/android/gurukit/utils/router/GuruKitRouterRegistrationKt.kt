/*
 * Registers handlers on the shared URL router the first time GuruRouter is accessed. A catch-all
 * pre-mapping reduces each request URL to its path, so patterns match regardless of scheme and
 * host. The type path variable is passed to the message list activities. startActivity resolves to
 * GuruRouter's method through the extension receiver.
 */
@file:JvmName("GuruKitRouterRegistrationKt")

package com.callenia.android.gurukit.utils.router

import android.net.Uri
import androidx.fragment.app.FragmentActivity

import com.bukalapak.urlrouter.Router
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.gurukit.messagecenter.MessageCenterLauncher
import com.callenia.android.gurukit.messagecenter.interaction.InteractionMessageListActivity
import com.callenia.android.gurukit.messagecenter.system.SystemMessageListActivity

fun GuruRouter.registerGuruKitRouters() {
    Router.INSTANCE.preMap("*") { request -> Uri.parse(request.url).path }

    Router.INSTANCE.map("/message/interaction/<type>") { startActivity(it.context, InteractionMessageListActivity.getCallIntent(it.context, it.variables.getString("type"))) }
    Router.INSTANCE.map("/message/notification/<type>") { startActivity(it.context, SystemMessageListActivity.getCallIntent(it.context, it.variables.getString("type"))) }

    // Only a FragmentActivity context opens online service; when the cast yields null, nothing is
    // launched.
    Router.INSTANCE.map("/customerService") { request ->
        request.context.safeCast(FragmentActivity::class)?.let { MessageCenterLauncher.gotoOnlineService(it) }
    }
}
