/*
 * Provides a WebView that also acts as a GuruWebViewWrapper, with most wrapper members passed
 * straight to the interface's default implementations. Every constructor runs prepare(). It
 * installs the page and chrome clients, enables JavaScript and DOM storage, and exposes a native
 * object to page scripts. When a screen lifecycle is found, it also pauses, resumes and destroys
 * the WebView along with that lifecycle. URL-loading decisions are handed to GuruRouter.
 */
package com.callenia.android.gurukit.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.callenia.android.baseextensions.convenience.cast
import com.callenia.android.baseextensions.convenience.screenLifecycleOwner
import com.callenia.android.gurukit.utils.router.GuruRouter

import java.lang.ref.WeakReference

class GuruWebView: WebView, GuruWebViewWrapper {

    constructor(context: Context) : super(context) {
        prepare()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        prepare()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        prepare()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        prepare()
    }

    override val root: GuruWebViewWrapper
        get() = super<GuruWebViewWrapper>.root

    override val tail: GuruWebViewWrapper
        get() = super<GuruWebViewWrapper>.tail

    override val webView: GuruWebView?
        get() = super<GuruWebViewWrapper>.webView

    override var isProgressBarEnabled: Boolean = false

    override var host: WeakReference<GuruWebViewWrapper>? = null

    override var base: GuruWebViewWrapper? = null

    override var originURL: String? = null

    /**
     * The wrapper's own handling runs first, even for a null URL; the page itself is only loaded
     * when the URL is non-null.
     */
    override fun loadURL(url: String?) {
        super<GuruWebViewWrapper>.loadURL(url)
        url?.let {
            this.loadUrl(it)
        }
    }

    override fun wrapperList(): List<GuruWebViewWrapper> {
        return super<GuruWebViewWrapper>.wrapperList()
    }

    override var titleChange: ((String) -> Unit)? = null

    override fun onProgressChanged(progress: Int) {
        super<GuruWebViewWrapper>.onProgressChanged(progress)
    }

    override fun onWebTitleChanged(title: String?) {
        super<GuruWebViewWrapper>.onWebTitleChanged(title)
    }

    var isLoading = false

    private fun prepare() {
        // Both clients hold this view weakly, so they do not keep it alive after its screen is
        // gone.
        this.webViewClient = GuruWebViewClient(WeakReference(this))
        this.webChromeClient = GuruWebChromeClient(WeakReference(this))
        this.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Page scripts reach GuruWebViewInterface under the global name NativeInterface.
        this.addJavascriptInterface(GuruWebViewInterface(WeakReference(context)), "NativeInterface")

        // The lifecycle is looked up once, during construction; if none is found, no lifecycle
        // forwarding is set up for this view.
        val lifecycle =  this.screenLifecycleOwner?.lifecycle
        when {
            lifecycle == null -> Unit
            else -> lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    // Calls go through the wrapper's webView property, so nothing happens if it
                    // resolves to null.
                    webView?.onResume()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun onPause() {
                    webView?.onPause()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    webView?.destroy()
                }
            })
        }
        setWebContentsDebuggingEnabled(GuruWebViewManager.isDebuggable)
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean? {
        context ?: return false
        val isLoading = view?.cast<GuruWebView>()?.isLoading ?: false
        // A redirect gives false and a plain navigation gives true; a missing request or redirect
        // flag falls back to false through the elvis operator below.
        val shouldRoute = request?.isRedirect?.not()
        return GuruRouter.route(context, request?.url?.toString(), shouldRoute ?: false)
    }
}
