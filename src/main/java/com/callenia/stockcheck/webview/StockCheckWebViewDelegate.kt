/*
 * Answers GuruWebViewDelegate with fixed values for a session with no user: never logged in, no
 * user id and no language. The login, share, purchase and image-share callbacks do nothing.
 */
package com.callenia.stockcheck.webview

import android.content.Context
import com.callenia.android.gurukit.webview.GuruWebViewDelegate

object StockCheckWebViewDelegate : GuruWebViewDelegate {

    override fun isLogined(): Boolean {
        return false
    }

    /**
     * Because isLogined always returns false, any login request reaching here is dropped.
     */
    override fun doLogin(context: Context, promote: String?) {
        // 无需实现
    }

    override fun getUserId(): Int? {
        return null
    }

    override fun share(context: Context, title: String?, summary: String?, url: String?, imgUrl: String?, shareType: String?) {
        // 无需实现
    }

    override fun getLanguage(): String? {
        return null
    }

    override fun mallPurchaseItem(context: Context, groupId: String?) {
        // 无需实现
    }

    override fun shareImage(context: Context, uriString: String?) {
        // 无需实现
    }
}
