/*
 * Holds optional callbacks and a ShareImageHelper in a ViewModel, which outlives configuration
 * changes, so whoever sets a field can read it back later; every field starts null.
 */
package com.callenia.android.gurukit.permission

import androidx.lifecycle.ViewModel
import com.callenia.android.gurukit.utils.shareUtils.helper.ShareImageHelper

class PermissionCallbackVM : ViewModel() {

    var callback: (() -> Unit)? = null
    var action: (() -> Unit)? = null
    var onDenied: (() -> Unit)? = null
    var subCallback: ((obj: Any?) -> Unit)? = null
    var subAction: ((obj: Any?) -> Unit)? = null
    var shareImageCallback : (() -> Unit)? = null
    var shareImageHelper : ShareImageHelper? = null
    var notificationCallback : (() -> Unit)? = null
}
