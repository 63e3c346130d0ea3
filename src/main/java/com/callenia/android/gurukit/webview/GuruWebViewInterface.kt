/*
 * Bridges page JavaScript to the app through @JavascriptInterface methods. Most of them forward to
 * GuruWebViewManager.delegate and pass the Context when it can still be reached. If the context
 * has been collected or no delegate is set, the methods do nothing, return null, or fall back to a
 * default such as false.
 */
package com.callenia.android.gurukit.webview

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.baseextensions.tools.PackageInfoUtil
import com.callenia.android.statistic.logger.StatisticLogUtil
import com.callenia.android.statistic.utils.DeviceInfoUtils
import java.lang.ref.WeakReference

/**
 * Only a weak reference to the context is kept, and each method reads it again, so a collected
 * context turns calls into no-ops.
 */
class GuruWebViewInterface(private val context: WeakReference<Context>) {

    @JavascriptInterface
    fun getPlatform(): String? {
        return GuruWebViewManager.platform
    }

    @JavascriptInterface
    fun doLogin(promote: String?) {
        // Skipped when the context has been collected or the delegate is null.
        context.get()?.let { GuruWebViewManager.delegate?.doLogin(it, promote) }

    }

    @JavascriptInterface
    fun getLanguage(): String? {
        return GuruWebViewManager.delegate?.getLanguage()
    }

    @JavascriptInterface
    fun share(title: String?, summary: String?, url: String?, imgUrl: String?, shareType: String?) {
        context.get()?.let { GuruWebViewManager.delegate?.share(it, title, summary, url, imgUrl, shareType) }
    }

    @JavascriptInterface
    fun shareImage(uriString: String?) {
        context.get()?.let { GuruWebViewManager.delegate?.shareImage(it, uriString) }
    }

    @JavascriptInterface
    fun getUserId(): Int? {
        return GuruWebViewManager.delegate?.getUserId()
    }

    @JavascriptInterface
    fun isLogined(): Boolean {
        // Returns false when no delegate is set.
        return GuruWebViewManager.delegate?.isLogined() ?: return false
    }

    @JavascriptInterface
    fun getVersionCode(): Int? {
        return PackageInfoUtil.versionCode
    }

    @JavascriptInterface
    fun getVersionName(): String {
        // The return type is non-null, so a missing version name becomes an empty string.
        return PackageInfoUtil.versionName.orEmpty()
    }

    @JavascriptInterface
    fun getDeviceID(): String? {
        // Returns null when the context has been collected.
        return context.get()?.let { DeviceInfoUtils.getDeviceID(it, true) }
    }

    @JavascriptInterface
    fun mallPurchaseItem(groupId: String?) {
        context.get()?.let { GuruWebViewManager.delegate?.mallPurchaseItem(it, groupId) }
    }

    @JavascriptInterface
    fun close() {
        // Finishes the activity only when the context is a FragmentActivity that is neither
        // destroyed nor already finishing; in every other case it does nothing.
        val context = context.get() ?: return
        val activity = context.safeCast<FragmentActivity>() ?: return
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        activity.finish()
    }

    @JavascriptInterface
    fun onUserInteraction(pageName: String?, actionId: String?, params: String?) {
        // params "a,b" becomes ["a","b"] and null params becomes an empty array; a null actionId
        // drops the event at the next line.
        val arr = params?.split(",")?.toTypedArray() ?: arrayOf()
        StatisticLogUtil.onUserInteraction(pageName, actionId ?: return, *arr)
    }
}
