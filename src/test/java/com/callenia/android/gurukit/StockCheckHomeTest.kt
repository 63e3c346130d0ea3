/*
 * Shows StockCheckHomeFragment inside a plain AppCompatActivity and checks the hot-stock tags in
 * its flexbox. With StubServer up, the tags carry live quotes that GuruStockLooper also holds, and
 * tapping a tag opens GuruWebViewActivity on that stock's page. With the server down, no tags
 * show, but the start-check button still opens the general page. The fragment is a field, so the
 * detach and attach step reuses the same instance and checks that the tag count stays at four.
 */
package com.callenia.android.gurukit

import androidx.appcompat.app.AppCompatActivity
import com.callenia.android.gurukit.stockcheck.home.StockCheckHomeFragment
import com.callenia.android.gurukit.utils.livedataLooper.GuruStockLooper
import com.callenia.android.gurukit.webview.GuruWebViewActivity
import com.callenia.android.gurunetwork.server.ServerProvider
import com.callenia.stockcheck.Host
import com.google.android.flexbox.FlexboxLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class StockCheckHomeTest {

    @After
    fun tearDown() = StubServer.stop()

    private val home = StockCheckHomeFragment()

    private fun showHome(host: Host): FlexboxLayout {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its view exists before settle runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        host.settle(4000)
        return activity.findViewById(R.id.flexbox)
    }

    @Test
    fun hotStockTagsShowQuotesAndOpenTheStockCheckPage() {
        StubServer.start()
        ServerProvider.url = StubServer.baseUrl
        val host = Host()
        val flexbox = showHome(host)

        // The server names five hot stocks; four tags show, each with its live quote.
        assertEquals(4, flexbox.childCount)
        val texts = host.texts(flexbox)
        // texts.toString() is the failure message, so a mismatch prints every text that was found.
        assertTrue(texts.toString(), texts.containsAll(listOf("HK", "腾讯控股", "+1.65%", "SH", "贵州茅台", "-1.26%")))
        // The quote GuruStockLooper holds for HK00700 carries the same name the tag shows.
        assertEquals("腾讯控股", GuruStockLooper.getLiveData("HK00700")?.value?.name)

        // Child 1 is the second tag, SH600519. Its tap opens the stock-check page with the
        // market-prefixed code appended to the path.
        flexbox.getChildAt(1).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GuruWebViewActivity::class.java.name, opened.component?.className)
        assertEquals("https://hybrid.app.example/stock-check/SH600519", opened.getStringExtra(GuruWebViewActivity.URL))

        // The view is created again (as on return from the back stack): still four tags.
        home.parentFragmentManager.beginTransaction().detach(home).commitNow()
        home.parentFragmentManager.beginTransaction().attach(home).commitNow()
        host.settle(4000)
        assertEquals(4, flexbox.childCount)
    }

    @Test
    fun serverDownShowsNoTagsAndTheCheckButtonStillOpensTheWebView() {
        StubServer.start()
        ServerProvider.url = StubServer.baseUrl
        // Stopping the server right after setting the URL leaves ServerProvider pointing at an
        // address with nothing listening, so every request fails.
        StubServer.stop()
        val host = Host()
        val flexbox = showHome(host)
        assertEquals(0, flexbox.childCount)

        // tap returns whether a view with that text was found. The label is read from the string
        // resource, so the check follows any change to its wording.
        assertTrue(host.tap(flexbox.context.getString(R.string.stock_check_start)))
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // With no stock chosen, the page URL has no code segment.
        assertEquals("https://hybrid.app.example/stock-check", opened.getStringExtra(GuruWebViewActivity.URL))
    }
}
