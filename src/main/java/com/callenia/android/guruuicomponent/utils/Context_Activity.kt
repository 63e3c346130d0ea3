/*
 * Finds the Activity behind a Context by following ContextWrapper base contexts, and returns null
 * at the first context that is neither an Activity nor a wrapper.
 */
package com.callenia.android.guruuicomponent.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.activity(): Activity? {
    var currentContext = this
    while (currentContext !is Activity) {
        currentContext = (currentContext as? ContextWrapper)?.baseContext ?: return null
    }
    return currentContext
}
