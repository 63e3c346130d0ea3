/*
 * Fragment counterpart of the bottom-sheet base. onCreateDialog gets a view from getDialogView,
 * lets the subclass bind it in initView, and installs it in the dialog built by the superclass.
 * The sheet opens expanded and hideable with a transparent container and a peek height set to the
 * measured view height. An mBottomSheetBehaviorCallback, if set, is registered. The dialog is kept
 * in the dialog field that isShowing reads.
 */
package com.callenia.android.guruuicomponent.popup

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callenia.android.guruuicomponent.library.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    protected var mBehavior: BottomSheetBehavior<View>? = null
    protected var rootView: View? = null
    internal var dialog: Dialog? = null
    /**
     * Must be assigned before onCreateDialog runs, because it is only registered there.
     */
    open var mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onCreateDialog, so the dialog is built with this theme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        rootView = getDialogView(LayoutInflater.from(context))
        initView(rootView)
        resetView()
        dialog?.run {
            // A null root view returns a fresh superclass dialog with no content and skips the
            // behavior setup below.
            if (rootView == null) {
                return super.onCreateDialog(savedInstanceState)
            }
            setContentView(rootView!!)
        }
        mBehavior = BottomSheetBehavior.from(rootView?.parent as View)
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        mBehavior?.isHideable = true
        (rootView?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        rootView?.post(Runnable { mBehavior?.peekHeight = rootView?.height ?: 0 })
        mBottomSheetBehaviorCallback?.run {
            mBehavior?.addBottomSheetCallback(this)
        }
        return dialog ?: super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }



    fun isShowing(): Boolean {
        // False until onCreateDialog has stored a dialog.
        return dialog != null && dialog?.isShowing ?: false
    }

    fun close(isAnimation: Boolean) {
        dismiss()
    }



    fun resetView() {

    }

    abstract fun getDialogView(layoutInflater: LayoutInflater): View

    abstract fun initView(view: View?)

}
