/*
 * Robolectric test for StdToolBar: it sets a title and a badged right button, checks which widget
 * slots are visible, and checks that the first left button finishes the activity.
 */
package com.callenia.android.guruuicomponent

import android.view.View
import com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolbarTest {
    @Test
    fun standardToolbarShowsItsTitleAndWidgetsAndGoesBack() {
        val activity = launchActivity()
        val toolbar = StdToolBar(activity, null)
        activity.setContentView(toolbar)
        toolbar.setTitle("关于")
        toolbar.widgets.rightButton1.setText("重置").setBadgeCount(150)
        idle()
        assertTrue(toolbar.texts().containsAll(listOf("关于", "重置")))
        with(toolbar.widgets) {
            assertEquals(View.VISIBLE, leftButton1.view.visibility)
            assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(leftButton2, rightButton2, rightButton3).map { it.view.visibility })
            // rightButton1 shows text, so its icon is GONE, yet the badge count 150 is still
            // stored and reads back capped as "99+".
            assertEquals(View.GONE, rightButton1.icon.visibility)
            assertEquals("99+", rightButton1.icon.badgeText)
            leftButton1.view.performClick()
        }
        // leftButton1 acts as back: its click finishes the host activity.
        assertTrue(activity.isFinishing)
    }
}
