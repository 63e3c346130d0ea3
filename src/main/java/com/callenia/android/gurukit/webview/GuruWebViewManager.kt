/*
 * Holds the process-wide settings that the fragment and the JavaScript bridge read, and copies the
 * app's cookies into the WebView CookieManager. All fields stay null or false until setup runs,
 * and callers then get no delegate or platform.
 */
package com.callenia.android.gurukit.webview

import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import java.net.HttpCookie

object GuruWebViewManager {
    var delegate: GuruWebViewDelegate? = null
    var platform: String? = null
    var isDebuggable: Boolean = false
    var loginStatusLiveData: MutableLiveData<Boolean>? = null

    fun setup(
        delegate: GuruWebViewDelegate,
        platform: String?,
        isDebuggable: Boolean,
        cookiesLiveData: MutableLiveData<List<HttpCookie>>,
        loginStatusLiveData: MutableLiveData<Boolean>
    ) {
        GuruWebViewManager.delegate = delegate
        GuruWebViewManager.platform = platform
        GuruWebViewManager.isDebuggable = isDebuggable
        GuruWebViewManager.loginStatusLiveData = loginStatusLiveData
        // The observer is never removed, so cookies stay in sync for the life of the process.
        cookiesLiveData.observeForever { cookies ->
            syncCookies(cookies)
        }
    }

    // A null or empty list clears all WebView cookies
    fun syncCookies(newCookies: List<HttpCookie>?) {
        if (newCookies.isNullOrEmpty()) {
            clearCookies()
        } else {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            newCookies.map {
                val domain = it.domain
                // This changes the caller's cookie objects, and version 1 makes
                // HttpCookie.toString give the RFC 2965 form, with the value quoted and attributes
                // prefixed by $, instead of plain name=value.
                it.version = 1
                val cookie = it.toString()
                val pair = domain to cookie
                // Cookies without a domain are dropped, because setCookie needs a domain to file
                // them under.
                return@map if (domain.isNullOrBlank()) {
                    null
                } else {
                    pair
                }
            }.filterNotNull().forEach { (domain, cookie) ->
                cookieManager.setCookie(domain, cookie)
            }
            // A non-empty list adds or overwrites cookies but never removes the ones already
            // stored; flush writes them to persistent storage.
            cookieManager.flush()
        }
    }

    fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        // The null callback means the removal gives no completion notice.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }
}
