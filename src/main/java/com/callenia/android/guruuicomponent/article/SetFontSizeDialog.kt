/*
 * Shows a bottom sheet with a seek bar for choosing the article font size. Every change of the
 * seek bar's position is written to preferences, and the caller's callback then receives the
 * matching size name. When the dialog is opened, the bar is set from the stored value, which is 1
 * when nothing has been saved.
 */
package com.callenia.android.guruuicomponent.article

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.callenia.android.baseextensions.manager.SharedPreferencesManager
import com.callenia.android.guruuicomponent.library.databinding.LayoutSetFontSizeBinding
import com.callenia.android.guruuicomponent.popup.BaseBottomSheetDialog
import com.callenia.android.guruuicomponent.utils.DisplayUtil

/**
 * 文章页面，设置字号大小
 *
 */
class SetFontSizeDialog(private val activity: Activity, change: (String) -> Unit) :
    BaseBottomSheetDialog(activity) {

    private val mLayoutSetFontSizeBinding by lazy {
        LayoutSetFontSizeBinding.inflate(activity.layoutInflater)
    }

    override fun dialogView(layoutInflater: LayoutInflater): View {
        return mLayoutSetFontSizeBinding.root
    }

    override fun onViewReady() {
        val padding = DisplayUtil.dip2px(17)
        mLayoutSetFontSizeBinding.seekBar.setPadding(padding, 0, padding, 0)
    }

    init {
        mLayoutSetFontSizeBinding.handler = this
        mLayoutSetFontSizeBinding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                process: Int,
                fromUser: Boolean
            ) {
                // Saves on every change, including changes not made by the user, because fromUser
                // is ignored.
                saveSetting(process)
                //回调
                change(getFontSize())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        mLayoutSetFontSizeBinding.cancel.setOnClickListener {
            dismiss()
        }
        // The listener is attached before this line, so a stored value that differs from the bar's
        // current progress fires onProgressChanged, which saves it again and calls change.
        mLayoutSetFontSizeBinding.seekBar.progress = getSetting()
    }

    /**
     * 保存字号大小
     */
    private fun saveSetting(process: Int) {
        SharedPreferencesManager.set(SAVE_KEY, process)
    }

    companion object {
        private const val SAVE_KEY = "font_size@SetFontSizeDialog"

        /**
         * 获取字号
         */
        private fun getSetting(): Int {
            return SharedPreferencesManager.get<Int>(
                key = SAVE_KEY,
            ) ?: 1
        }

        /**
         * 获取字号大小
         */
        fun getFontSize(): String {
            // Maps stored positions 0 to 3 to size names; any other value, such as 5, gives
            // normal, and so does an empty store, because getSetting then returns 1.
            return when (getSetting()) {
                0 -> "small"
                1 -> "normal"
                2 -> "big"
                3 -> "large"
                else -> "normal"
            }
        }

    }

}
