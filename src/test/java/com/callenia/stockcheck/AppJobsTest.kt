/*
 * Robolectric tests that drive the whole app through Host: launching from the launcher activity,
 * letting time pass with settle or settleUntil, reading shown texts and tapping views by their
 * text. They cover the licence dialog flow on the splash screen, the home screen's stock tags with
 * StubServer up or unreachable, and the About page rows. Tests set
 * SplashActivity.agreeLicenseVersion and ServerProvider.url directly, while closeAndStopServer
 * only closes the activities and stops the server.
 */
package com.callenia.stockcheck

import com.callenia.android.gurukit.webview.GuruWebViewActivity
import com.callenia.android.gurunetwork.server.ServerConfigActivity
import com.callenia.android.gurunetwork.server.ServerProvider
import com.callenia.stockcheck.about.AboutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The app's jobs, from its launcher activity as the manifest joins it. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own Host and activity
     * stack.
     */
    private val host = Host()

    @After
    fun closeAndStopServer() {
        // Destroying the activities first keeps their pending work from running on into the next
        // test.
        host.close()
        StubServer.stop()
    }

    private fun startAtSplash() {
        host.launch()
        // 1500 ms of app time lets the splash screen get as far as its licence dialog before the
        // taps.
        host.settle(1500)
    }

    @Test
    fun agreeingToTheLicenceStoresItsVersionAndOpensMain() {
        startAtSplash()
        assertTrue(host.texts().contains("用户协议和隐私政策"))
        assertTrue(host.tap("同意"))
        host.settle()
        // The stored version is what a later launch checks to skip the dialog, as the third test
        // shows.
        assertEquals(20200810, SplashActivity.agreeLicenseVersion)
        assertTrue(host.top is MainActivity)
    }

    @Test
    fun aFirstDeclineAsksAgainAndASecondClosesWithoutAgreement() {
        startAtSplash()
        host.tap("不同意")
        host.settle()
        // A first decline does not close the app; a second dialog offers 同意并继续 and 不同意并退出.
        assertTrue(host.texts().contains("同意并继续"))
        host.tap("不同意并退出")
        host.settle()
        // A null top means every activity finished and settle removed it from the stack.
        assertNull(host.top)
        assertNull(SplashActivity.agreeLicenseVersion)
        assertFalse(SplashActivity.isAgreedLicense())
    }

    @Test
    fun agreeingOnTheSecondAskOpensMainAndALaterLaunchSkipsTheDialog() {
        startAtSplash()
        host.tap("不同意")
        host.settle()
        host.tap("同意并继续")
        host.settle()
        assertTrue(host.top is MainActivity)
        // Closing and relaunching keeps the agreement stored in SplashActivity, so the second
        // launch goes straight to MainActivity with no dialog.
        host.close()
        host.launch()
        host.settle(1500)
        assertTrue(host.top is MainActivity)
    }

    @Test
    fun homeShowsFourHotStocksFromTheServerAndTheyOpenTheCheckPage() {
        StubServer.start()
        ServerProvider.url = StubServer.baseUrl
        // Setting the agreed version before launch skips the licence dialog.
        SplashActivity.agreeLicenseVersion = 20200810
        startAtSplash()
        // settleUntil waits in real time, because the stub server answers on another thread.
        host.settleUntil { host.texts().contains("腾讯控股") }
        val texts = host.texts()
        listOf("腾讯控股", "贵州茅台", "宁德时代", "阿里巴巴-W").forEach { assertTrue(it, texts.contains(it)) }
        // A name outside the four expected tags must not appear.
        assertFalse(texts.contains("苹果"))
        host.tap("贵州茅台")
        host.settle()
        val web = host.top as GuruWebViewActivity
        // The tapped tag's stock code ends the check page URL that is passed in the URL extra.
        assertEquals("https://hybrid.app.example/stock-check/SH600519", web.intent.getStringExtra("URL"))
    }

    @Test
    fun homeWithTheServerDownShowsNoTags() {
        // An unreachable address makes the home request fail, yet the home page must still show
        // its 立即体检 entry with no tags.
        ServerProvider.url = "http://127.0.0.1:9"
        SplashActivity.agreeLicenseVersion = 20200810
        startAtSplash()
        host.settle(3000)
        assertTrue(host.top is MainActivity)
        assertFalse(host.texts().contains("腾讯控股"))
        assertTrue(host.texts().contains("立即体检"))
    }

    @Test
    fun aboutRowsOpenPagesAndTheOnlineServiceAndATripleLogoTapOpensServerConfig() {
        StubServer.start()
        ServerProvider.url = StubServer.baseUrl
        SplashActivity.agreeLicenseVersion = 20200810
        // Opens AboutActivity directly through its call intent; the returned activity is kept so
        // the logo can be found later.
        val about = host.launch(AboutActivity.getCallIntent(host.app)) as AboutActivity
        host.settle()
        assertTrue(host.texts().containsAll(listOf("免责声明", "系统权限管理", "在线客服", "版本号", "1.0.0")))
        // Tapping 版本号 reveals the longer version string with a suffix after the dash.
        host.tap("版本号")
        assertTrue(host.texts().contains("1.0.0-753c6e0"))
        host.tap("免责声明")
        host.settle()
        assertTrue((host.top as GuruWebViewActivity).intent.getStringExtra("URL")!!.endsWith("/agreement/disclaimer"))
        // Finishing and then settling pops the web page, so About is on top again for the next
        // tap.
        host.top!!.finish()
        host.settle()
        host.tap("在线客服")
        // The online service page opens only after a round trip to the stub server, so the test
        // waits on the condition instead of a fixed time.
        host.settleUntil { host.top is GuruWebViewActivity }
        assertTrue((host.top as GuruWebViewActivity).intent.getStringExtra("URL")!!.startsWith(StubServer.baseUrl + "/online-customer/chat"))
        host.top!!.finish()
        host.settle()
        val logo = about.findViewById<android.view.View>(R.id.logo)!!
        // Three logo clicks in a row open ServerConfigActivity.
        repeat(3) { logo.performClick() }
        host.settle()
        assertTrue(host.top is ServerConfigActivity)
        assertTrue(host.texts().contains("本地服务"))
        host.tap("本地服务")
        host.settle()
        // Choosing 本地服务 sets ServerProvider.url to the local address.
        assertEquals("http://127.0.0.1:8787", ServerProvider.url)
    }
}
