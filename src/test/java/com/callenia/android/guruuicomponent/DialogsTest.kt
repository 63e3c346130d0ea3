/*
 * Robolectric tests for the library's dialogs and the sheet menu. Each test builds its widget on a
 * fresh activity from launchActivity, shows it and drains the main looper with idle so the show
 * completes. It then reads the widget's binding views and clicks them to check the callback and
 * the dismissal. The licence helper sets the title, button texts and cancelability before show(),
 * so the dialog is fully configured by the time the tests read it.
 */
package com.callenia.android.guruuicomponent

import android.widget.TextView
import com.callenia.android.guruuicomponent.dialog.BlockingProgressDialog
import com.callenia.android.guruuicomponent.dialog.CheckBoxDialog
import com.callenia.android.guruuicomponent.dialog.GlhBasicDialog
import com.callenia.android.guruuicomponent.dialog.TextViewDialog
import com.callenia.android.guruuicomponent.popup.PopupSheetMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Back-press cancelling is turned off before show, so the answer comes from one of the two
     * buttons. The callback gets true for the positive button and false for the negative one, as
     * the next two tests check.
     */
    private fun licenceDialog(onConfirm: (Boolean) -> Unit) =
        TextViewDialog(launchActivity(), "用户协议和隐私政策", "请阅读并同意用户协议", onConfirm = onConfirm).apply {
            setCancelable(false)
            negativeButtonText = "不同意"
            positiveButtonText = "同意"
            show()
            // Without idling the main looper, work posted by show() would not have run before the
            // assertions read the views.
            idle()
        }

    @Test
    fun licenceDialogShowsTitleTextAndButtonsAndReportsAgreement() {
        var agreed: Boolean? = null
        val dialog = licenceDialog { agreed = it }
        assertEquals("用户协议和隐私政策", dialog.binding.tvTitle.text.toString())
        // tvContent is nullable; it is present here because the content text is not blank.
        assertEquals("请阅读并同意用户协议", dialog.tvContent?.text.toString())
        assertEquals("不同意", dialog.binding.tvActionNegative.text.toString())
        assertEquals("同意", dialog.binding.tvActionPositive.text.toString())
        dialog.binding.tvActionPositive.performClick()
        assertEquals(true, agreed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun licenceDialogReportsDeclineAndKeepsNoBlankContent() {
        var agreed: Boolean? = null
        licenceDialog { agreed = it }.binding.tvActionNegative.performClick()
        assertEquals(false, agreed)
        // Whitespace-only content leaves tvContent null, so blank content gets no text view at
        // all.
        assertNull(TextViewDialog(launchActivity(), "标题", "  ").tvContent)
    }

    @Test
    fun configuredDialogRunsItsOwnActionsAndHidesTheNegativeButtonWhenSingle() {
        val activity = launchActivity()
        var confirmed = false
        val dialog = GlhBasicDialog(GlhBasicDialog.GlhBasicDialogConfigs(activity).apply {
            title = "提示"
            // singleButton hides the negative action, checked as GONE below, while the positive
            // text and action come from the config.
            singleButton = true
            positiveActionName = "知道了"
            // The action receives the dialog and dismisses it itself; the isShowing check after
            // the click depends on that call.
            positiveAction = { confirmed = true; it.dismiss() }
            additionalView = TextView(activity).apply { text = "内容" }
        })
        dialog.show()
        idle()
        assertEquals("知道了", dialog.binding.tvActionPositive.text.toString())
        assertEquals(android.view.View.GONE, dialog.binding.tvActionNegative.visibility)
        // The additionalView is expected as the first child of flViewFrame.
        assertEquals("内容", (dialog.binding.flViewFrame.getChildAt(0) as TextView).text.toString())
        dialog.binding.tvActionPositive.performClick()
        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun checkBoxDialogTogglesWhileEnabledAndOtherwiseShowsTheHint() {
        var result: Pair<Boolean, Boolean>? = null
        val dialog = CheckBoxDialog(launchActivity(), "删除", "同时删除评论") { enabled, checked -> result = enabled to checked }
        dialog.show()
        idle()
        // The test clicks click_delegate inside the frame, not the check box itself, and expects
        // that to toggle isChecked.
        val delegate = dialog.binding.flViewFrame.findViewById<android.view.View>(com.callenia.android.guruuicomponent.library.R.id.click_delegate)!!
        delegate.performClick()
        assertTrue(dialog.isChecked)
        // Once disabled, a tap leaves isChecked at true and a toast with the hint is expected
        // instead. The positive button then reports enabled=false and checked=true.
        dialog.isEnabled = false
        dialog.disableHint = "不可选"
        delegate.performClick()
        assertTrue(dialog.isChecked)
        assertTrue(ShadowToast.shownToastCount() > 0)
        dialog.binding.tvActionPositive.performClick()
        assertEquals(false to true, result)
    }

    @Test
    fun sheetMenuReportsTheTappedItemAndProgressShowsItsMessage() {
        val activity = launchActivity()
        var picked = -1
        val menu = PopupSheetMenu(activity, listOf(PopupSheetMenu.MenuItemModel("复制"), PopupSheetMenu.MenuItemModel("删除", isAccent = true)), { picked = it })
        menu.show()
        idle()
        val rows = menu.binding.recyclerView
        // A manual measure and layout give the RecyclerView a 1000x1000 area, so its rows exist as
        // children before getChildAt reads them.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 1000)
        assertEquals("删除", (rows.getChildAt(1) as TextView).text.toString())
        // Index 1 is the second item, the accent one. Its position is what the callback receives,
        // and the tap also dismisses the menu.
        rows.getChildAt(1).performClick()
        assertEquals(1, picked)
        assertFalse(menu.isShowing)

        val progress = BlockingProgressDialog(activity, "加载中")
        progress.show()
        idle()
        // texts() walks the whole decor view, so the message is found wherever the progress layout
        // places it.
        assertTrue("加载中" in progress.window!!.decorView.texts())
    }
}
