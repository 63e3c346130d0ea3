/*
 * Reports whether the active network says it is available; no context, no ConnectivityManager or
 * no active network gives false.
 */
package com.callenia.android.gurukit.utils

import android.content.Context
import android.net.ConnectivityManager
import com.callenia.android.baseextensions.convenience.safeCast

object HttpTools {

    fun isNetworkConnected(): Boolean {
        ContextProvider.context?.getSystemService(Context.CONNECTIVITY_SERVICE)?.safeCast(ConnectivityManager::class)?.let {
            return it.activeNetworkInfo?.isAvailable ?: false
        }
        return false
    }
}
