/*
 * Checks GuruRouter.route against Robolectric's record of started activities. URLs on the routable
 * host map to message list screens with a type extra. Unmapped paths and other hosts open
 * GuruWebViewActivity with the URL. Installer and office document links each start one special
 * intent, and blank input or a declined web view starts nothing. After most route calls, the test
 * reads exactly one start, and a null read confirms that nothing else was queued.
 */
package com.callenia.android.gurukit

import android.content.Intent
import com.callenia.android.gurukit.messagecenter.interaction.InteractionMessageListActivity
import com.callenia.android.gurukit.messagecenter.system.SystemMessageListActivity
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.gurukit.webview.GuruWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilsRouterTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * nextStartedActivity removes the intent it returns, so repeated calls walk the queue and null
     * means it is empty.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun routableHostsGoToTheRouterMapsAndOtherUrlsToTheWebView() {
        // The /message/interaction/like path opens the interaction list with the type extra
        // "like".
        assertTrue(GuruRouter.route(app, "https://newsportal.example/message/interaction/like"))
        started()!!.let {
            assertEquals(InteractionMessageListActivity::class.java.name, it.component?.className)
            assertEquals("like", it.getStringExtra("type"))
        }
        // The m. subdomain also counts as the routable host.
        assertTrue(GuruRouter.route(app, "https://m.newsportal.example/message/notification/system"))
        started()!!.let {
            assertEquals(SystemMessageListActivity::class.java.name, it.component?.className)
            assertEquals("system", it.getStringExtra("type"))
        }
        // A routable host with no map for its path, and a host that is not routable: the web view.
        for (url in listOf("https://newsportal.example/news/42", "https://www.elsewhere.example/page?a=1")) {
            assertTrue(GuruRouter.route(app, url))
            started()!!.let {
                assertEquals(GuruWebViewActivity::class.java.name, it.component?.className)
                // The web view receives the URL unchanged, query included.
                assertEquals(url, it.getStringExtra(GuruWebViewActivity.URL))
            }
        }
    }

    @Test
    fun installerAndOfficeLinksOpenOnceAndLookAlikeHostsAreNotRouted() {
        assertTrue(GuruRouter.route(app, "https://www.elsewhere.example/app.apk"))
        // An .apk link starts a chooser intent, and the null read after it shows that nothing else
        // started.
        assertEquals(Intent.ACTION_CHOOSER, started()!!.action)
        assertNull(started())
        assertTrue(GuruRouter.route(app, "https://www.elsewhere.example/a.docx"))
        // A .docx link opens the web view on the office viewer's address instead of the file link
        // itself.
        assertTrue(started()!!.getStringExtra(GuruWebViewActivity.URL)!!.startsWith("https://view.officeapps.live.com/"))
        assertNull(started())
        // A host that only ends with the routable name, with no dot before it, is treated as
        // another host and goes to the web view.
        assertTrue(GuruRouter.route(app, "https://evilnewsportal.example/message/interaction/like"))
        assertEquals(GuruWebViewActivity::class.java.name, started()!!.component?.className)
    }

    @Test
    fun blankUrlsAndDeclinedWebViewsStartNothing() {
        assertFalse(GuruRouter.route(app, null))
        assertFalse(GuruRouter.route(app, " "))
        // With isOpenNewWebViewNeeded = false, a URL from another host returns false and starts
        // nothing.
        assertFalse(GuruRouter.route(app, "https://www.elsewhere.example/page", isOpenNewWebViewNeeded = false))
        // One null check covers all three calls, since any start they made would still be in the
        // queue.
        assertNull(started())
    }
}
