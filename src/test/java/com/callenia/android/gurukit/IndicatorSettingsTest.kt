/*
 * Drives the indicator settings screens under Robolectric through the Host helper and checks what
 * they leave in IndicatorConfigHelper, whose values are shared by every test in this class and are
 * not reset between them. The first test starts StubServer and points ServerProvider.url at it. It
 * waits until the config fetch sets updateTimestamp, then taps options and checks each stored
 * value and each screen that opens. The MACD and MA tests put defaultIndicatorConfig into
 * IndicatorConfigHelper before launching, because their screens edit a config that is already
 * loaded. The last test runs its own loopback HttpServer to see when the view model sends the
 * local settings back with a POST.
 */
package com.callenia.android.gurukit

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callenia.android.gurukit.stockdetail.ChartType
import com.callenia.android.gurukit.stockdetail.StockRightType
import com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity
import com.callenia.android.gurukit.stockdetail.indicatorsetting.MACDSettingsActivity
import com.callenia.android.gurukit.stockdetail.indicatorsetting.MASettingsActivity
import com.callenia.android.gurukit.stockdetail.indicatorsetting.MagicTurn9InstructionActivity
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurukit.stockdetail.indicatorsetting.viewmodel.IndicatorSettingsViewModel
import com.callenia.android.gurunetwork.server.ServerProvider
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType
import com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar
import com.callenia.stockcheck.Host
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class IndicatorSettingsTest {
    /**
     * The application context is used for every string lookup, so the expected labels follow the
     * app's resources and its current locale.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * Host.
     */
    private val host = Host()

    /**
     * This runs after every test, including tests that never start the server, so a server started
     * in one test cannot answer requests in the next.
     */
    @After
    fun stopServer() = StubServer.stop()

    @Test
    fun settingsScreenStoresTheChoicesAndOpensTheMagicNineTurnsIntro() {
        // A fresh install, logged in: the screen takes the user's settings from the backend stand-in.
        StubServer.start()
        // ServerProvider.url is global, so it has to be set before launch for the screen's first
        // fetch to reach the stub.
        ServerProvider.url = StubServer.baseUrl
        val activity = host.launch(IndicatorSettingsActivity.getCallIntent(app, "HK", ChartType.CANDLE_DAILY, StockRightType.PRE_RIGHT, true))
        // settleUntil returns whether the condition was met. Asserting on it makes a fetch that
        // never finishes fail here, not later at a null comparison.
        assertTrue(host.settleUntil { IndicatorConfigHelper.updateTimestamp != null })
        // The extra settle gives the screen time to bind the fetched config before its texts are
        // read.
        host.settle(300)
        // These values come from the stub's answer. A fastPeriod of 10 is not the shipped default
        // of 12 that the MACD test expects, so this shows the fetched config replaced the
        // defaults.
        assertEquals(1765584000L, IndicatorConfigHelper.updateTimestamp)
        assertEquals(10, IndicatorConfigHelper.indicatorConfig?.kLineSecondaryCharts?.klineMACD?.fastPeriod)
        val texts = host.texts()
        listOf(R.string.setting, R.string.indicator_candle_solid, R.string.minute_macd, R.string.indicator_ma,
            R.string.indicator_sar, R.string.indicator_kdj, R.string.indicator_psy).forEach {
            // The label is passed as the assertion message, so a failure names the missing row.
            assertTrue(app.getString(it), texts.contains(app.getString(it)))
        }

        assertTrue(host.tap(app.getString(R.string.indicator_candle_solid)))
        assertEquals(true, IndicatorConfigHelper.isSolidCandle)
        // The tap's return value is not checked here. If the label is missing, the rightType
        // assertion below fails instead.
        host.tap(app.getString(R.string.indicator_exit_right))
        assertEquals(StockRightType.EXIT_RIGHT, IndicatorConfigHelper.rightType)
        // Pre-right needs the market's config, which has not been fetched: refused, nothing stored
        host.tap(app.getString(R.string.indicator_pre_right))
        // The value is still EXIT_RIGHT, which shows the refused tap stored nothing.
        assertEquals(StockRightType.EXIT_RIGHT, IndicatorConfigHelper.rightType)
        // The toast uses a custom layout, so its text is read from tv_msg. The view!! fails the
        // test if the latest toast has no custom view.
        assertEquals(app.getString(R.string.k_line_unsupported_rehabilitation),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_msg).text.toString())
        // Fewer sub-charts: 2 -> 1 stores the count and drops the stored type keyed count - 2
        IndicatorConfigHelper.klineSubIndicatorTypes = mapOf(0 to StockIndicatorType.KDJ, 1 to StockIndicatorType.PSY)
        // The control is found by its full-width minus sign, the only text it has.
        host.tap("－")
        assertEquals(1, IndicatorConfigHelper.candleSubIndicatorCount)
        // The count was 2, so the key dropped is 2 - 2 = 0. KDJ is removed and PSY under key 1
        // stays.
        assertEquals(mapOf(1 to StockIndicatorType.PSY), IndicatorConfigHelper.klineSubIndicatorTypes)

        // A row's settings icon opens that indicator's parameter screen (MA heads the main chart list)
        activity.findViewById<RecyclerView>(R.id.main_recycler_view).getChildAt(0).findViewById<View>(R.id.tv_setting).performClick()
        host.settle(300)
        assertTrue(host.top is MASettingsActivity)
        // The parameter screen is finished and the test settles, so the next tap lands on the
        // settings screen again.
        host.top!!.finish()
        host.settle(300)

        host.tap(app.getString(R.string.indicator_magic_nine_turns))
        host.settle(300)
        assertTrue(host.top is MagicTurn9InstructionActivity)
        assertTrue(host.texts().containsAll(listOf(app.getString(R.string.indicator_instructions_title),
            app.getString(R.string.magic_nine_turns_instructions))))
    }

    @Test
    fun macdParametersOpenWithTheDefaultsAndAChangeIsSaved() {
        // The settings screen that opens this one has loaded the user's config; here it is the shipped defaults.
        IndicatorConfigHelper.indicatorConfig = IndicatorConfigHelper.defaultIndicatorConfig
        // The screen is opened for the secondary K-line chart's MACD, with the flag set to false.
        val activity = host.launch(MACDSettingsActivity.getIntentCall(app,
            IndicatorSettingsActivity.ChartIndicatorType.K_LINE_SECOND, StockIndicatorType.KLINEMACD, false))
        host.settle(300)
        // 12, 26 and 9 are the default short, long and signal periods, shown as plain texts in the
        // rows.
        assertTrue(host.texts().containsAll(listOf(app.getString(R.string.params_setting), app.getString(R.string.short_period),
            app.getString(R.string.long_period), app.getString(R.string.moving_average_period), "12", "26", "9",
            app.getString(R.string.macd_instructions))))
        // The colour of the reset button shows whether any value differs from the defaults. It
        // uses the secondary text colour while everything is at the defaults.
        val reset = activity.findViewById<StdToolBar>(R.id.tool_bar).widgets.rightButton1
        assertEquals(app.getColor(R.color.text_secondary_color), reset.content.currentTextColor)

        val rows = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Row 0 holds the short period.
        val fast = rows.getChildAt(0).findViewById<EditText>(R.id.et_input)
        // Setting the text writes through to IndicatorConfigHelper at once; no save step is needed
        // before the next assertion.
        fast.setText("10")
        assertEquals(10, IndicatorConfigHelper.indicatorConfig?.kLineSecondaryCharts?.klineMACD?.fastPeriod)
        assertEquals(app.getColor(R.color.text_title_color), reset.content.currentTextColor)
        // Values are held to the slider's range (2..100 for the short period)
        fast.setText("500")
        // 500 is above the upper bound of 100, so 100 is stored.
        assertEquals(100, IndicatorConfigHelper.indicatorConfig?.kLineSecondaryCharts?.klineMACD?.fastPeriod)

        host.tap(app.getString(R.string.reset_default))
        assertEquals(12, IndicatorConfigHelper.indicatorConfig?.kLineSecondaryCharts?.klineMACD?.fastPeriod)
        // After a reset the button goes back to the secondary colour, because nothing differs from
        // the defaults any more.
        assertEquals(app.getColor(R.color.text_secondary_color), reset.content.currentTextColor)
    }

    @Test
    fun anMaLineSwitchedAfterAResetIsSaved() {
        IndicatorConfigHelper.indicatorConfig = IndicatorConfigHelper.defaultIndicatorConfig
        val activity = host.launch(MASettingsActivity.getIntentCall(app, IndicatorSettingsActivity.ChartIndicatorType.K_LINE_PRIMARY, false))
        host.settle(300)
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Changing the first line's period gives the reset something to undo.
        rows.getChildAt(0).findViewById<EditText>(R.id.et_input).setText("10")
        host.tap(app.getString(R.string.reset_default))
        // The settle lets the reset rebind the rows before the switch is clicked.
        host.settle(300)
        val line = IndicatorConfigHelper.indicatorConfig?.kLinePrimaryCharts?.ma?.lines?.get(0)
        // A missing line counts as disabled, so the check below still works on the default state,
        // whatever it is.
        val enabled = line?.isEnabled == true
        rows.getChildAt(0).findViewById<View>(R.id.switch_button).performClick()
        assertEquals(!enabled, IndicatorConfigHelper.indicatorConfig?.kLinePrimaryCharts?.ma?.lines?.get(0)?.isEnabled == true)
    }

    @Test
    fun onlyAServerWithoutSettingsGetsTheLocalOnes() {
        // Records request methods in arrival order, so the test can check that a POST came only
        // when expected.
        val calls = mutableListOf<String>()
        // This is the body returned for GET. The handler captures this variable, so each phase
        // sets it before calling fetch.
        var settings = ""
        // Port 0 makes the system pick a free loopback port, and a backlog of 0 uses the system
        // default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            calls += exchange.requestMethod
            // Any non-GET request gets a plain success envelope, so a push always looks accepted.
            val body = (if (exchange.requestMethod == "GET") settings else """{"statusCode":200,"message":""}""").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the response body ends the exchange. Without it the client would wait for
            // more data.
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // The URL is built from the address and port the server actually bound.
            ServerProvider.url = "http://${server.address.address.hostAddress}:${server.address.port}"
            IndicatorConfigHelper.indicatorConfig = IndicatorConfigHelper.defaultIndicatorConfig
            // The timestamp is seeded with 100, so a new stamp can be seen as greater than 100.
            IndicatorConfigHelper.updateTimestamp = 100L
            // Each call builds a new view model and waits until isLoading turns false. This means
            // the GET and its handling are done, though a push that follows may still be running.
            fun fetch() = IndicatorSettingsViewModel().run {
                getIndicatorSettings(true)
                assertTrue(host.settleUntil { isLoading.value == false })
            }
            // A business error says nothing of the server's copy, which may be newer: nothing is pushed.
            settings = """{"statusCode":500,"message":"busy"}"""
            fetch()
            // The settle leaves time for any push to arrive, so checking that only one GET was
            // recorded means something.
            host.settle(300)
            assertEquals(listOf("GET"), calls)
            assertEquals(100L, IndicatorConfigHelper.updateTimestamp)
            // An answer without settings: the local ones are stamped and pushed.
            settings = """{"statusCode":200,"message":""}"""
            fetch()
            // Three calls: the GET from the first fetch, then the GET and the POST from the
            // second.
            assertTrue(host.settleUntil { calls.size == 3 })
            assertEquals(listOf("GET", "GET", "POST"), calls)
            assertTrue(IndicatorConfigHelper.updateTimestamp!! > 100L)
        } finally {
            // A stop delay of 0 frees the port at once. Because it sits in finally, this also
            // happens when an assertion fails.
            server.stop(0)
        }
    }
}
