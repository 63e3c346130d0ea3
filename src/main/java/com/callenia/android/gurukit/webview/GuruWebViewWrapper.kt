/*
 * Defines a chain of web view wrappers linked both ways: each wrapper holds a strong base toward
 * the root and a weak host toward the tail. Default methods pass commands such as URL loading and
 * the progress bar flag down through base. They pass page events such as title and progress up
 * through host, so an overriding wrapper can intercept either flow.
 */
package com.callenia.android.gurukit.webview

import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.lang.ref.WeakReference

interface GuruWebViewWrapper {

  /**
   * WebViewWrapper 装饰器链：
   * [base] 指向链中更靠近根的 WebViewWrapper，沿着 [base] 一直找到的就是 [root]
   * [host] 特指使用方，是哪个类型去使用这个装饰器，沿着 [host] 一直找到的就是 [tail]
   */
  val base: GuruWebViewWrapper?
  var host: WeakReference<GuruWebViewWrapper>?

  val root: GuruWebViewWrapper
    get() = findRoot(this)

  private fun findRoot(wrapper: GuruWebViewWrapper): GuruWebViewWrapper {
    // Recurses through base until it reaches a wrapper with no base, which is the root.
    return wrapper.base?.let { findRoot(it) } ?: wrapper
  }

  val tail: GuruWebViewWrapper
    get() = findTail(this)

  private fun findTail(wrapper: GuruWebViewWrapper): GuruWebViewWrapper {
    // A host whose weak reference was cleared counts as absent, so the chain ends at this wrapper.
    return wrapper.host?.get()?.tail ?: wrapper
  }

  val webView: GuruWebView?
    get() = root as? GuruWebView

  var originURL: String?
  var titleChange: ((title: String) -> Unit)?

  fun loadURL(url: String?) {
    if (!url.isNullOrEmpty()) {
      kotlin.runCatching { Uri.parse(url) }
        .onSuccess { uri ->
          originURL = url
          // Records the URL on this wrapper before forwarding toward the root; the root has no
          // base, so forwarding stops there unless the root overrides this method.
          base?.loadURL(url)
        }
        .onFailure { ex -> Log.w("CatchAll", ex) }
    }
  }

  fun wrapperList(): List<GuruWebViewWrapper> {
    val list = mutableListOf<GuruWebViewWrapper>()
    var wrapperRoot: GuruWebViewWrapper? = root
    while (wrapperRoot != null) {
      // Walks from the root along host links, so the list is ordered root first and ends at the
      // first missing or collected host.
      list.add(wrapperRoot)
      wrapperRoot = wrapperRoot.host?.get()
    }
    return list
  }

  fun onWebTitleChanged(title: String?) {
    // Forwards to the host before running this wrapper's own callback, so when raised at the root
    // the tail's callback runs first; a null title is still passed up but fires no callback.
    host?.get()?.onWebTitleChanged(title)
    title?.let { titleChange?.invoke(it) }
  }

  fun onProgressChanged(progress: Int) {
    host?.get()?.onProgressChanged(progress)
  }

  /**
   * @return null: 根节点没处理. 其它：已经被某个节点处理过
   */
  fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean? {
    return null
  }

  var isProgressBarEnabled: Boolean
    get() = false
    set(value) {
      base?.isProgressBarEnabled = value
    }
}
