/*
 * Lets a rationale UI resume the pending permission request or report it as denied.
 */
package com.callenia.android.gurukit.utils.permission.requester

class OnShowRationaleInterceptor(
        private val requestPermission: () -> Unit,
        private val permissionDenied: (() -> Unit)?
) {

    fun proceed() {
        requestPermission()
    }

    fun cancel() {
        permissionDenied?.invoke()
    }

}
