/*
 * Feeds WebView events to the wrapper chain and to GuruWebView state. URL decisions go to each
 * wrapper in turn, load start and finish toggle isLoading, and load errors force progress to 100.
 */
package com.callenia.android.gurukit.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference

open class GuruWebViewClient(val webView: WeakReference<GuruWebView>) : WebViewClient() {

    /**
     * Starts at the tail wrapper and follows base links until one returns non-null. If the tail
     * returns null and its base returns true, the result is true. If the chain ends, or there is
     * no tail, the result is false.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        var tail = webView.get()?.tail
        var result: Boolean? = null
        while (result == null) {
            result = tail?.shouldOverrideUrlLoading(view, request)
            if (tail?.base == null && result == null) {
                result = false
            } else {
                tail = tail?.base
            }
        }
        return result
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Reporting 100 lets progress indicators complete even though the load failed.
        webView.get()?.onProgressChanged(100)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // When isDebuggable is set, the request proceeds despite the SSL error; otherwise the
        // default WebViewClient handling applies.
        if (GuruWebViewManager.isDebuggable) {
            handler?.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        webView.get()?.apply {
            isLoading = true
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        webView.get()?.apply {
            isLoading = false
        }
    }

}
