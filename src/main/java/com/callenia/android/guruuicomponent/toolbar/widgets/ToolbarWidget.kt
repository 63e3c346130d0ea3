/*
 * Wraps one toolbar view with the LinearLayout parameters it should be laid out with, by default
 * wrap-content width and full height, plus helpers for visibility and clicks.
 */
package com.callenia.android.guruuicomponent.toolbar.widgets

import android.view.View
import android.widget.LinearLayout

/**
 * Toolbar的部件
 */
open class ToolbarWidget<T : View>(val view: T, val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.MATCH_PARENT
)) {
    /**
     * view visibility
     */
    fun isVisible(isVisible: Boolean?) {
        // Null counts as false, so it hides the view.
        view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }

    /**
     * view click
     */
    fun setOnClickListener(listener: ((View) -> Unit)?) {
        // A null listener still installs a click handler that does nothing, so the view stays
        // clickable.
        view.setOnClickListener {
            listener?.invoke(it)
        }
    }

}
