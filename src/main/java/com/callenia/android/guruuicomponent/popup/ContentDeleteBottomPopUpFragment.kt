/*
 * Bottom sheet offering copy, delete and cancel actions. The inflated layout is bound with this
 * fragment as the binding's handler, and through it the layout can call onCopy, onDelete and
 * onCancel.
 */
package com.callenia.android.guruuicomponent.popup

import android.view.LayoutInflater
import android.view.View
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.library.databinding.DialogContentBottomPopUpBinding

class ContentDeleteBottomPopUpFragment : BaseBottomSheetFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ContentDeleteBottomPopUpFragment {
            return ContentDeleteBottomPopUpFragment()
        }
    }

    /**
     * Both listeners are optional; with none set, the matching action only closes the sheet.
     */
    var mOnCopyClickListener: (() -> Unit)? = null
    var mOnDeleteClickListener: (() -> Unit)? = null

    override fun getDialogView(layoutInflater: LayoutInflater): View {
        return layoutInflater.inflate(R.layout.dialog_content_bottom_pop_up, null)
    }

    override fun initView(view: View?) {
        view ?: return
        val binding: DialogContentBottomPopUpBinding = DialogContentBottomPopUpBinding.bind(view)

        binding.handler = this
    }

    fun onCancel() {
        close(true)
    }


    fun onCopy() {
        // The listener runs before the sheet is dismissed.
        mOnCopyClickListener?.invoke()
        close(true)
    }

    fun onDelete() {
        mOnDeleteClickListener?.invoke()
        close(true)
    }

}
