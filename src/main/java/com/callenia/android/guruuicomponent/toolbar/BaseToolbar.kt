package com.callenia.android.guruuicomponent.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar

/**
 * Toolbar laid out from its widgets: the start buttons, the centred title and area, and the end
 * buttons. A subclass supplies the widgets; they are added to the toolbar when it is first
 * attached, since the subclass sets them up after this constructor has run.
 */
abstract class BaseToolbar<W : FunctionWidgets>(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {
    abstract val widgets: W

    private var widgetsAdded = false

    init {
        // Removes the Toolbar's default content insets so the start buttons reach the edge.
        setContentInsetsAbsolute(0, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag stops a later re-attach from adding the widgets a second time.
        if (!widgetsAdded) {
            widgetsAdded = true
            addWidgets()
        }
    }

    private fun addWidgets() {
        val start = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        // leftButton1 comes first, nearest the start edge.
        listOf(widgets.leftButton1, widgets.leftButton2).forEach { start.addView(it.view, it.layoutParams) }
        val end = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        // Added in reverse, so rightButton1 ends up last, at the end edge.
        listOf(widgets.rightButton3, widgets.rightButton2, widgets.rightButton1).forEach { end.addView(it.view, it.layoutParams) }
        addView(start, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START))
        // The title and the area are both centred, so they overlap, and the area, added later,
        // draws on top.
        addView(widgets.centerTitle.view, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(widgets.centerArea.view, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(end, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
    }
}
