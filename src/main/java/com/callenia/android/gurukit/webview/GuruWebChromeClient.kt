/*
 * Bridges WebView chrome events to a GuruWebView held through a weak reference. Page progress and
 * title are forwarded to that view. File-input requests from web pages launch the chooser intent
 * that the page describes through the hosting FragmentActivity, and the chosen URIs, or null, go
 * back to the WebView's callback.
 */
package com.callenia.android.gurukit.webview

import android.net.Uri
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.callenia.android.baseextensions.convenience.cast
import com.callenia.android.baseextensions.convenience.generateActivityResultContract
import com.callenia.android.baseextensions.convenience.startActivityForResult

import java.lang.ref.WeakReference

class GuruWebChromeClient(val webView: WeakReference<GuruWebView>): WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Forwarding is skipped once the view has been collected, because get() then returns null.
        webView.get()?.onProgressChanged(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        webView.get()?.onWebTitleChanged(title)
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        webView ?: return false
        fileChooserParams ?: return false
        filePathCallback ?: return false
        // Only a context that can be treated as a FragmentActivity can launch the chooser;
        // otherwise control falls through to return false and the WebView shows no chooser.
        webView.context?.cast<FragmentActivity>()?.let { activity ->
            return try {
                val contract = activity.generateActivityResultContract(
                    fileChooserParams.createIntent()
                ) { resultCode, intent ->
                    try {
                        FileChooserParams.parseResult(
                            resultCode,
                            intent
                        )
                    } catch (e: Throwable) {
                        // A result that cannot be parsed is logged and becomes null, which the
                        // callback receives as a cancelled selection.
                        Log.w("CatchAll", e)
                        null
                    }
                }
                runCatching {
                    activity.startActivityForResult(contract) {
                        filePathCallback.onReceiveValue(it)
                    }
                }.getOrElse {
                    // If launching fails, the callback still gets null, so the WebView is not left
                    // waiting for a result.
                    filePathCallback.onReceiveValue(null)
                }
                true
            } catch (e: Throwable) {
                false
            }
        }
        return false
    }
}
