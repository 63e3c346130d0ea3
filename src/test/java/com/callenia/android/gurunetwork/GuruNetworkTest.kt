/*
 * Covers three areas: the server picker screen and its persistence, decoding and encoding of
 * network models, and how the request helpers turn answers into errors. awaitOnMain runs a suspend
 * request on a worker thread while the test thread keeps draining Robolectric's main looper,
 * because the answer is delivered through the main queue. RestartLoader loads ServerProvider a
 * second time in a child class loader, so its stored URL and title can be read as a new process
 * would read them. The error test runs a loopback HttpServer that answers each request with the
 * next queued body, in order.
 */
package com.callenia.android.gurunetwork

import android.app.Activity
import android.widget.ListView
import com.callenia.android.gurunetwork.feedsflowmodel.GuruJson
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.library.R
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.GuruRequest
import com.callenia.android.gurunetwork.networking.GuruRequestError
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.await
import com.callenia.android.gurunetwork.networking.awaitIgnoreResult
import com.callenia.android.gurunetwork.networking.rsAwait
import com.callenia.android.gurunetwork.server.ServerConfigActivity
import com.callenia.android.gurunetwork.server.ServerItem
import com.callenia.android.gurunetwork.server.ServerProvider
import com.callenia.android.gurunetwork.webapi.WebAPI
import com.callenia.android.gurunetwork.webapi.model.GTInitInfo
import com.callenia.android.gurunetwork.webapi.model.MemberBannerBindingModel
import com.callenia.android.gurunetwork.webapi.model.MemberListBindingModel
import com.callenia.android.gurunetwork.webapi.model.ShopColumnsModelList
import com.callenia.android.gurunetwork.webapi.model.ThemeFollowModel
import com.callenia.android.gurunetwork.webapi.model.ThemeHotModel
import com.github.kittinunf.result.Result
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import android.os.Looper
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.InetAddress
import java.util.concurrent.CompletableFuture
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class GuruNetworkTest {
    /** Runs a request as a screen does: its answer comes back through the main thread's queue. */
    private fun <T> awaitOnMain(block: suspend () -> T): T {
        // Receives the block's value from the worker thread.
        val result = CompletableFuture<T>()
        Thread { result.complete(runBlocking { block() }) }.start()
        // Idles the main looper every 5 ms until the block has finished.
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.get()
    }

    /** Loads ServerProvider afresh, as a new process would, sharing everything else. */
    private class RestartLoader(parent: ClassLoader) : ClassLoader(parent) {
        override fun loadClass(name: String, resolve: Boolean): Class<*> {
            // Every other class is delegated to the parent, so only ServerProvider is new and the
            // classes it uses are shared.
            if (name != ServerProvider::class.java.name) return super.loadClass(name, resolve)
            // Returns the class if this loader already defined it, since defining the same class
            // twice in one loader throws.
            findLoadedClass(name)?.let { return it }
            // Reads the class bytes from the parent as a resource and defines them in this loader.
            val bytes = parent.getResourceAsStream(name.replace('.', '/') + ".class")!!.use { it.readBytes() }
            return defineClass(name, bytes, 0, bytes.size)
        }
    }

    @Test
    fun pickedServerIsUsedAndKeptAcrossARestart() {
        val bundled = ServerProvider.defaultServers
        assertEquals(2, bundled.size)
        val controller = Robolectric.buildActivity(ServerConfigActivity::class.java)
        // The app's theme comes with the app's resources; until then the screen gets AppCompat's.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val list = activity.findViewById<ListView>(R.id.list_view)!!
        // The list has one row more than the bundled servers, and row 0 shows the current URL.
        assertEquals(bundled.size + 1, list.adapter.count)
        assertEquals(ServerProvider.url, (list.adapter.getItem(0) as ServerItem).url)

        // Row 0 is the current server, so position 2 selects bundled[1] (2 - 1 = 1).
        list.performItemClick(null, 2, 2L)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(bundled[1].url, ServerProvider.url)
        // New requests take their base from the picked URL.
        assertTrue(WebAPI.StockCheckHotStocks().url.startsWith(bundled[1].url + "/api/"))

        val restarted = RestartLoader(javaClass.classLoader!!).loadClass(ServerProvider::class.java.name)
        // The Kotlin object's INSTANCE field is read from the freshly loaded class, so its getters
        // read the stored values.
        val instance = restarted.getField("INSTANCE").get(null)
        assertEquals(bundled[1].url, restarted.getMethod("getUrl").invoke(instance))
        assertEquals(bundled[1].title, restarted.getMethod("getTitle").invoke(instance))
    }

    @Test
    fun marketIsReadInAnyCaseAndAnUnknownMarketBecomesNull() {
        val stocks = GuruJson.format.decodeFromString<List<GuruStock>>(
            """[{"market":"hk","code":"00700"},{"market":"SH","code":"600000","totalScore":81.5,"scoreRank":3},
               {"market":"LSE","code":"VOD"},{"market":null,"code":"1"}]"""
        )
        // "hk" maps to HK, an unknown market such as LSE becomes null, and a null market stays
        // null.
        assertEquals(listOf(GuruStock.Market.HK, GuruStock.Market.SH, null, null), stocks.map { it.market })
        assertEquals(GuruStock(GuruStock.Market.SH, "600000", totalScore = 81.5, scoreRank = 3), stocks[1])
        // Only market and code are written, so fields left at their defaults are not encoded.
        assertEquals("""{"market":"US","code":"AAPL"}""", GuruJson.format.encodeToString(GuruStock(GuruStock.Market.US, "AAPL")))
    }

    @Test
    fun listModelsReadBareArraysAndThemesTravelWithTheirFollowState() {
        val columns = GuruJson.format.decodeFromString<ShopColumnsModelList>("""[{"name":"a"},{"name":"b"}]""")
        assertEquals(listOf("a", "b"), columns.map { it.name })
        val banners = MemberListBindingModel().apply { add(MemberBannerBindingModel(7)) }
        // The model is encoded and decoded again, and the element keeps its goodsId.
        assertEquals(listOf(7), GuruJson.format.decodeFromString<MemberListBindingModel>(GuruJson.format.encodeToString(banners)).map { it.goodsId })
        assertEquals(true, GuruJson.format.decodeFromString<GTInitInfo>("""{"success":1,"new_captcha":true}""").new_captcha)
        // A theme goes into an intent or bundle as a Java-serialized object, with its follow state.
        val theme = ThemeHotModel().apply { subjectId = 3; themeFollowModel = ThemeFollowModel().apply { followCount = 12 } }
        // Uses Java serialization, so both the theme and its follow model are written as Java
        // objects.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(theme) } }.toByteArray()
        assertEquals(12, (ObjectInputStream(bytes.inputStream()).readObject() as ThemeHotModel).themeFollowModel?.followCount)
    }

    @Test
    fun statusCodesMissingResultsAndARefusedConnectionEndAsTheErrorsCallersExpect() {
        // Each request takes the next body; removeFirst throws if the queue is empty, so each call
        // below enqueues its body first.
        val bodies = ArrayDeque<String>()
        val paths = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            paths += exchange.requestURI.toString()
            val body = bodies.removeFirst().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            ServerProvider.url = "http://${server.address.address.hostAddress}:${server.address.port}"

            bodies += """{"statusCode":200,"message":"","result":[{"market":"HK","code":"00700","name":"腾讯控股","netChange":0.0123}]}"""
            // GuruRequest.await gives a Result, and get() returns the list.
            val stocks = awaitOnMain { GuruRequest.await(WebAPI.StockCheckHotStocks()) }.get()
            assertEquals(listOf(GuruStock(GuruStock.Market.HK, "00700", "腾讯控股", 0.0123)), stocks)

            bodies += """{"statusCode":401,"message":"expired"}"""
            val business = awaitOnMain { WebAPI.StockCheckHotStocks().await() } as Result.Failure
            // The message is built as code, colon and message: "401: expired".
            assertEquals("401: expired", (business.error as GuruRequestError.Business).localizedMessage)

            bodies += """{"statusCode":200,"message":""}"""
            val empty = awaitOnMain { WebAPI.StockCheckHotStocks().await() } as Result.Failure
            // A status of 200 with no result is reported as Empty, not as success.
            assertTrue(empty.error is GuruRequestError.Empty)

            bodies += """{"errCode":7,"errMsg":"closed"}"""
            // rsAwait reads the errCode/errMsg form, so code 7 becomes a Business error.
            val roadshow = awaitOnMain { WebAPI.StockCheckHotStocks().rsAwait() } as Result.Failure
            assertEquals(7, (roadshow.error as GuruRequestError.Business).code)

            bodies += """{"statusCode":500,"message":"busy"}"""
            // Even when the result is ignored, a status of 500 still fails.
            val ignored = awaitOnMain { GuruRequest.awaitIgnoreResult(object : API<Unit>() {
                override val route = Route.POST("/api/message/clean")
            }) } as Result.Failure
            assertEquals(500, (ignored.error as GuruRequestError.Business).code)

            bodies += "not json"
            val broken = awaitOnMain { WebAPI.StockCheckHotStocks().await() } as Result.Failure
            assertTrue(broken.error is GuruRequestError.Serialization)

            assertEquals("/api/screened-stock/check-stock/v1", paths.first())
            // Index 4 is the fifth request, the POST from awaitIgnoreResult.
            assertEquals("/api/message/clean", paths[4])
        } finally {
            server.stop(0)
        }
        // The server is stopped but the URL stays the same, so the connection is refused and the
        // result is a Network error.
        val refused = awaitOnMain { WebAPI.StockCheckHotStocks().await() } as Result.Failure
        assertTrue(refused.error is GuruRequestError.Network)
    }
}
