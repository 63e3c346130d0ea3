/*
 * Drives the message center screens with StubServer running: each test starts it before and stops
 * it after, and ServerProvider.url points at it so the screens load the data it serves. One test
 * opens the center from a bare AppCompatActivity and follows a group into its list. The other
 * enters the interaction list through GuruRouter and toggles follow buttons. Checks compare the
 * label texts that Host collects from the screen.
 */
package com.callenia.android.gurukit

import android.content.Intent
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.callenia.android.gurukit.messagecenter.MessageCenterLauncher
import com.callenia.android.gurukit.messagecenter.interaction.InteractionMessageListActivity
import com.callenia.android.gurukit.messagecenter.system.SystemMessageListActivity
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.gurunetwork.server.ServerProvider
import com.callenia.stockcheck.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = Host()


    @Before
    fun startServer() {
        StubServer.start()
        // This must be set before any screen makes a request, because the address is only known
        // once the server has started.
        ServerProvider.url = StubServer.baseUrl
    }

    @After
    fun stopServer() = StubServer.stop()

    @Test
    fun theMessageCenterListsTheGroupsAndAGroupOpensItsList() {
        MessageCenterLauncher.launch(host.launch(Intent(app, AppCompatActivity::class.java)))
        host.settle(2000)
        val texts = host.texts()
        // Every group label must appear. The label is passed as the assert message, so a failure
        // names the missing one.
        listOf("消息中心", "全部已读", "在线客服", "评论", "点赞", "新增粉丝", "系统通知", "活动消息").forEach { assertTrue(it, it in texts) }

        host.tap("系统通知")
        host.settle(2000)
        // Tapping the system-notice group has to bring SystemMessageListActivity to the top, and
        // that list shows the two notice titles served for it.
        assertTrue(host.top is SystemMessageListActivity)
        assertTrue(host.texts().containsAll(listOf("股票体检上线新指标", "服务协议更新")))
    }

    @Test
    fun interactionListShowsTheMessagesAndFollowingChangesTheState() {
        // route returns true when it handles the URL. The fans path opens the interaction list
        // directly, without going through the center.
        assertTrue(GuruRouter.route(app, "https://newsportal.example/message/interaction/fans"))
        host.settle(2000)
        assertTrue(host.top is InteractionMessageListActivity)
        assertTrue(host.texts().containsAll(listOf("新增粉丝", "港股观察", "趋势交易员")))

        val rows = host.top!!.findViewById<RecyclerView>(R.id.swipe_target)
        // button(row) finds the follow toggle inside the row-th laid-out child of the list.
        fun button(row: Int) = rows.getChildAt(row).findViewById<CheckedTextView>(R.id.ctv_focus)
        assertEquals("已关注", button(0).text)
        assertEquals("关注", button(1).text)
        // Tapping the unfollowed row's button flips it to the followed label once the request
        // settles. Tapping the followed row flips it back.
        button(1).performClick()
        host.settle(1000)
        assertEquals("已关注", button(1).text)
        button(0).performClick()
        host.settle(1000)
        assertEquals("关注", button(0).text)
    }

}
