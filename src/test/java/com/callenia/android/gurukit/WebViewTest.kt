/*
 * Opens GuruWebViewActivity through Host under Robolectric and inspects its WebView through
 * shadows. The first test sets up GuruWebViewManager with a signed-out delegate, a cookie list and
 * a platform name. It then checks the loaded URL, the cookie in CookieManager, the answers from
 * the NativeInterface bridge, and back navigation through two history entries. The second test
 * closes the screen by calling close on the bridge.
 */
package com.callenia.android.gurukit

import android.content.Context
import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import com.callenia.android.gurukit.webview.GuruWebViewActivity
import com.callenia.android.gurukit.webview.GuruWebViewDelegate
import com.callenia.android.gurukit.webview.GuruWebViewInterface
import com.callenia.android.gurukit.webview.GuruWebViewManager
import com.callenia.stockcheck.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpCookie

@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    /** What the app hands the kit: nobody signed in. */
    private object SignedOut : GuruWebViewDelegate {
        /**
         * Every action is a no-op and isLogined is false, so the bridge reports a signed-out user.
         */
        override fun isLogined() = false
        override fun getUserId(): Int? = null
        override fun getLanguage(): String? = "zh-CN"
        override fun doLogin(context: Context, promote: String?) = Unit
        override fun mallPurchaseItem(context: Context, groupId: String?) = Unit
        override fun share(context: Context, title: String?, summary: String?, url: String?, imgUrl: String?, shareType: String?) = Unit
        override fun shareImage(context: Context, uriString: String?) = Unit
    }

    @Test
    fun loadsTheUrlWithTheAppsCookiesAndBridgeThenGoesBackAndCloses() {
        // The domain matches the page host, so CookieManager returns the cookie for that URL.
        val token = HttpCookie("user_token", "t-42").apply { domain = "hybrid.app.example"; path = "/" }
        // setup runs before the launch. "stockcheck" is the value bridge.getPlatform() is expected
        // to return below.
        GuruWebViewManager.setup(SignedOut, "stockcheck", false, MutableLiveData(listOf(token)), MutableLiveData(false))
        val url = "https://hybrid.app.example/stock-check/HK00700"
        val host = Host()
        // The cast is needed to reach the webView property.
        val activity = host.launch(GuruWebViewActivity.getCallIntent(RuntimeEnvironment.getApplication(), url)) as GuruWebViewActivity
        host.settle(500)

        val webView = activity.webView!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // orEmpty turns a missing cookie string into an assertion failure rather than a
        // NullPointerException.
        assertTrue(CookieManager.getInstance().getCookie(url).orEmpty().contains("user_token"))

        val bridge = shadowOf(webView).getJavascriptInterface("NativeInterface") as GuruWebViewInterface
        assertEquals("stockcheck", bridge.getPlatform())
        // The language comes from the delegate's getLanguage, which is "zh-CN" here.
        assertEquals("zh-CN", bridge.getLanguage())
        assertFalse(bridge.isLogined())

        // A link followed in the page is left by back, then back on the first page closes.
        shadowOf(webView).pushEntryToHistory(url)
        shadowOf(webView).pushEntryToHistory("https://hybrid.app.example/stock-check/HK00700/report")
        // The first back press returns to the previous history entry instead of finishing the
        // screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(url, webView.url)
        assertFalse(activity.isFinishing)
        // With no earlier entry left, back closes the screen, so after settling Host reports no
        // top activity.
        activity.onBackPressedDispatcher.onBackPressed()
        host.settle(200)
        assertNull(host.top)
    }

    @Test
    fun thePageClosesItsScreenThroughTheBridge() {
        val host = Host()
        val activity = host.launch(GuruWebViewActivity.getCallIntent(RuntimeEnvironment.getApplication(), "https://hybrid.app.example/")) as GuruWebViewActivity
        host.settle(300)
        (shadowOf(activity.webView!!).getJavascriptInterface("NativeInterface") as GuruWebViewInterface).close()
        // isFinishing is checked right after the bridge call, with no settle in between.
        assertTrue(activity.isFinishing)
    }
}
