/*
 * Binding adapter that, when enableClickCopySelf is true, makes a click copy the TextView's text
 * to the clipboard through PrivacyProxyCall.Proxy and show a success tip. The text is read at
 * click time, not at binding time. False returns early and leaves any existing click listener
 * untouched.
 */
@file:JvmName("TextView_ClickToCopySelfKt")

package com.callenia.android.guruuicomponent.textview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.ToastUtils
import com.yl.lib.privacy_proxy.PrivacyProxyCall

@BindingAdapter("enableClickCopySelf")
fun TextView.clickCopySelf(isEnabled: Boolean) {
    if (!isEnabled) return
    setOnClickListener {
        val text = text ?: return@setOnClickListener
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        PrivacyProxyCall.Proxy.setPrimaryClip(clipboardManager, ClipData.newPlainText(null, text))
        ToastUtils.showTips(R.string.tip_copy_success)
    }
}
