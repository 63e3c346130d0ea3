/*
 * Checks the stock rank list screen and the new-stock fragments against StubServer. The first test
 * loads the list and counts live java.util.TimerThread threads before and after, to show that no
 * polling timer starts. It then reads the row texts and checks that the name column and the value
 * cells line up. It opens the industry picker and passes the picker's result back to the list by
 * hand with receiveResult, then checks that the rows change. The second test hosts each fragment
 * in a bare AppCompatActivity by replacing android.R.id.content, then collects the fragment's
 * texts.
 */
package com.callenia.android.gurukit

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.callenia.android.gurukit.newstock.detail.NewStockInfoFragment
import com.callenia.android.gurukit.newstock.publisheddata.NewStockPublishedDataFragment
import com.callenia.android.gurukit.stockcheck.industries.IndustryPickerActivity
import com.callenia.android.gurukit.stockcheck.ranklist.StockRankListActivity
import com.callenia.android.gurukit.utils.DateTools
import com.callenia.android.gurunetwork.server.ServerProvider
import com.callenia.stockcheck.Host
import com.evrencoskun.tableview.TableView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class StockRankListTest {


    @After
    fun stopServer() = StubServer.stop()

    @Test
    fun rankListShowsTheFirstIndustryAndThePickedOneReplacesIt() {
        StubServer.start()
        ServerProvider.url = StubServer.baseUrl
        val host = Host()
        // Looping is off on this screen: loading and switching the industry ask once and start no polling timer.
        fun timers() = Thread.getAllStackTraces().keys.count { it.isAlive && it.javaClass.name == "java.util.TimerThread" }
        // Timers already running from other code are counted in the baseline, so only new ones
        // change the result.
        val timersBefore = timers()
        val rank = host.launch(Intent(RuntimeEnvironment.getApplication(), StockRankListActivity::class.java))
        host.settle(3000)
        assertEquals(timersBefore, timers())
        // Rows of the first industry (银行), best score first: net change, score; the top three ranks are icons.
        fun rows() = (rank as StockRankListActivity).let { host.texts(it.window.decorView) }
        var texts = rows()
        // The whole text list is the failure message, so a miss shows what the screen did show.
        assertTrue(texts.toString(), texts.containsAll(listOf("银行", "+0.81%", "80.6", "+0.00%", "72.8")))
        assertTrue(texts.indexOf("80.6") < texts.indexOf("72.8"))
        // 91.2 belongs to the industry picked later, so it must not show yet.
        assertFalse(texts.contains("91.2"))
        // Each name sits beside its values: row p of the name column and of the value cells share top and height on screen.
        val table = rank.findViewById<LinearLayout>(R.id.ll_root).children.filterIsInstance<TableView>().single()
        // Returns the row's top edge on screen and its height, or null when that position is not
        // laid out. Two nulls compare equal, so a row missing in both lists passes.
        fun bounds(list: RecyclerView, p: Int) = list.layoutManager!!.findViewByPosition(p)?.let { IntArray(2).also(it::getLocationOnScreen)[1] to it.height }
        for (p in 0 until table.cellRecyclerView.adapter!!.itemCount) assertEquals("row $p", bounds(table.cellRecyclerView, p), bounds(table.rowHeaderRecyclerView, p))

        // Child 1 of ll_root is the industry selector that opens the picker.
        rank.findViewById<LinearLayout>(R.id.ll_root).getChildAt(1).performClick()
        host.settle(2000)
        // The cast fails the test if the picker is not the top screen.
        val picker = host.top as IndustryPickerActivity
        assertTrue(host.texts().containsAll(listOf("银行", "白酒", "电池", "互联网电商", "消费电子", "乘用车")))
        host.tap("白酒")
        // Picking an industry sets RESULT_OK on the picker, which the assertion reads through its
        // shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Robolectric does not deliver results between activities on its own, so the request the
        // rank screen started is taken here and answered below.
        val request = shadowOf(rank).nextStartedActivityForResult
        host.settle(300)
        // This passes the picker's result code and intent to the rank screen, as the system would
        // when the picker closes.
        shadowOf(rank).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        host.settle(3000)
        texts = rows()
        assertTrue(texts.toString(), texts.containsAll(listOf("白酒", "-1.26%", "91.2")))
        assertFalse(texts.contains("80.6"))
        // The timer count is checked again after switching, so reloading for a new industry also
        // starts no timer.
        assertEquals(timersBefore, timers())
    }

    @Test
    fun newStockFragmentsShowTheStocksDetailsAndPublishedData() {
        StubServer.start()
        ServerProvider.url = StubServer.baseUrl
        val host = Host()
        // A bare, fully set-up AppCompatActivity hosts the fragments; no screen of the app is
        // needed.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow makes the fragment's view exist as soon as show returns.
        fun show(fragment: Fragment) = activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        val info = NewStockInfoFragment.newInstance("02513")
        show(info)
        // Waits until the fragment has loaded the stock, since stockName stays null until then.
        assertTrue(host.settleUntil { info.stockName != null })
        host.settle(300)
        assertEquals("云帆智能", info.stockName)
        var texts = host.texts(info.requireView())
        // Rating, the apply/deadline/listing dates and one hidden-trading row per broker
        assertTrue(texts.toString(), texts.containsAll(listOf("8分", DateTools.formatDay(1764115200L), DateTools.formatDay(1764547200L),
            DateTools.formatDay(1764892800L), "辉立", "耀才")))

        val published = NewStockPublishedDataFragment.getInstance("HK", "02513")
        show(published)
        val rows = published.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        assertTrue(host.settleUntil { rows.childCount > 0 })
        host.settle(300)
        // A RecyclerView only lays out rows near the visible area, so each position is scrolled
        // into view and its texts are collected. Repeated texts do no harm to containsAll.
        texts = (0 until rows.adapter!!.itemCount).flatMap { position ->
            rows.scrollToPosition(position)
            host.settle(50)
            host.texts(rows)
        }
        // Section titles are looked up by resource, so they match the current locale.
        assertTrue(texts.toString(), texts.containsAll(listOf(R.string.text_basic_info, R.string.text_cornerstone_investor, R.string.text_sponsor,
            R.string.text_company_overview, R.string.text_executives).map(activity::getString) + listOf("远景资本", "华港融资", "林一帆")))
    }
}
