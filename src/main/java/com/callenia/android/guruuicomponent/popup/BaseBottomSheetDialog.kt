/*
 * Base for bottom-sheet dialogs whose subclasses supply the content view. onCreate installs that
 * view, opens the sheet fully expanded and hideable, stretches the window to full screen and
 * clears the container background. It calls onViewReady last, so subclasses wire up their views
 * only after the content is attached.
 */
package com.callenia.android.guruuicomponent.popup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callenia.android.guruuicomponent.library.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialogStyle) {

    private var mBehavior: BottomSheetBehavior<View>? = null
    internal var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val dialogView = dialogView(LayoutInflater.from(context))
        setContentView(dialogView)
        // setContentView places dialogView inside the sheet container, so its parent is the view
        // the behavior is attached to.
        val parent = dialogView.parent as View
        mBehavior = BottomSheetBehavior.from(parent)
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        mBehavior?.isHideable = true
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (dialogView.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        // Posted so it runs after layout, once height is measured; the peek height then equals the
        // full content height.
        dialogView.post {
            mBehavior?.peekHeight = dialogView.height
        }
        onViewReady()
    }

    abstract fun dialogView(layoutInflater: LayoutInflater): View

    abstract fun onViewReady()

}
