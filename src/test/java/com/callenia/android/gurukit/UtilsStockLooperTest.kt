/*
 * Registers three stock codes with GuruStockLooper while StubServer runs, then steps the main
 * looper until the two known codes have published quotes. It checks that a lowercase and an
 * uppercase code give the same LiveData and that a code the server does not know publishes
 * nothing. It also checks that the shared observer saw only the two known codes.
 */
package com.callenia.android.gurukit

import android.os.Looper
import androidx.lifecycle.Observer
import com.callenia.android.gurukit.utils.livedataLooper.GuruStockLooper
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.server.ServerProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UtilsStockLooperTest {
    @Before
    fun server() {
        StubServer.start()
        ServerProvider.url = StubServer.baseUrl
    }

    @After
    fun stop() = StubServer.stop()

    @Test
    fun watchedCodesAreFetchedFromTheServerAndPublished() {
        val tencent = GuruStockLooper.register("hk00700")
        val moutai = GuruStockLooper.register("SH600519")
        val unknown = GuruStockLooper.register("HK99999")
        val seen = mutableListOf<GuruStock>()
        val watcher = Observer<GuruStock> { seen.add(it) }
        val watched = listOf(tencent, moutai, unknown)
        watched.forEach { it.observeForever(watcher) }
        var waited = 0
        // Each round sleeps for real so background work can progress, then advances the paused
        // main looper by 100 ms to deliver posted results. The loop gives up after 100 rounds, or
        // 10,000 looper milliseconds.
        while ((tencent.value == null || moutai.value == null) && waited < 10_000) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            waited += 100
        }
        // The lowercase hk prefix was still read as the HK market.
        assertEquals(GuruStock.Market.HK, tencent.value?.market)
        assertEquals("腾讯控股", tencent.value?.name)
        // 6.20 up from a previous close of 376.20.
        assertEquals(0.016481, tencent.value?.netChange!!, 1e-6)
        assertEquals("贵州茅台", moutai.value?.name)
        // Registering with hk00700 and looking up HK00700 return the same LiveData instance.
        assertEquals(tencent, GuruStockLooper.getLiveData("HK00700"))
        assertNull(unknown.value)
        // The published codes carry no market prefix.
        assertEquals(setOf("00700", "600519"), seen.map { it.code }.toSet())
        // Unwatched codes are polled no more.
        watched.forEach { it.removeObserver(watcher) }
    }
}
