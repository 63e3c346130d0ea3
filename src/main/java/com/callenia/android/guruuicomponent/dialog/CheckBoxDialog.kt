/*
 * Builds a confirm dialog whose extra content is a single checkbox row, inflated in init and
 * placed into the base dialog's frame by setAdditionalContent. The checked and enabled flags live
 * on the dialog, and every change to them is copied onto the checkbox by setupCheckState, which
 * also fires onChecked. Taps land on a separate click_delegate view. It flips isChecked when the
 * box is enabled and shows disableHint otherwise. Confirming dismisses the dialog and reports both
 * flags.
 */
package com.callenia.android.guruuicomponent.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.callenia.android.guruuicomponent.utils.ToastUtils

class CheckBoxDialog(
    context: FragmentActivity,
    title: String? = null,
    // 勾选框右边的文本
    checkHint: String? = null,
    // 点击确认按钮时的回调，参数为是否可用、是否勾选
    onConfirm: ((enabled: Boolean, checked: Boolean) -> Unit)? = null
) : GlhBasicDialog(context, title) {

    // 勾选框不可用时点击弹出的提示
    var disableHint: String? = null

    var isChecked: Boolean = false
        set(value) {
            field = value
            setupCheckState()
        }

    // 选中状态变化时的回调
    var onChecked: ((Boolean) -> Unit)? = null

    // 勾选框是否可用
    var isEnabled: Boolean = true
        set(value) {
            field = value
            setupCheckState()
        }

    var checkBoxHintText: String? = null
        set(value) {
            field = value
            // Null is shown as an empty label. Before inflation checkBox is null, so the value is
            // only stored.
            checkBox?.text = value ?: ""
        }

    override var onPositiveButtonClick: View.OnClickListener?

    private var checkBox: CheckBox? = null

    override var additionalView: View?

    init {
        // Set before inflation, so the setter cannot reach the checkbox; the inflation below
        // copies it onto the checkbox.
        this.checkBoxHintText = checkHint
        onPositiveButtonClick = View.OnClickListener {
            dismiss()
            onConfirm?.invoke(isEnabled, isChecked)
        }
        additionalView = layoutInflater.inflate(R.layout.dialog_checkbox, null).apply {
            checkBox = findViewById(R.id.checkbox)
            checkBox?.text = checkBoxHintText
            findViewById<View>(R.id.click_delegate).setOnClickListener {
                // Qualified because, inside apply, the bare name would resolve to the inflated
                // View's own isEnabled.
                if (this@CheckBoxDialog.isEnabled) {
                    isChecked = !isChecked
                } else {
                    // With no disableHint set, the tap does nothing.
                    ToastUtils.showTips(disableHint ?: return@setOnClickListener)
                }
            }
        }
    }

    override fun setAdditionalContent() {
        binding.flViewFrame.removeAllViews()
        // The frame is cleared first so that calling this again does not add the same view twice;
        // addView throws for a view that still has a parent.
        binding.flViewFrame.addView(
            additionalView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(40)).apply {
                // 将弹窗内容居中
                gravity = Gravity.CENTER
            }
        )
        setupCheckState()
    }

    private fun setupCheckState() {
        checkBox?.isChecked = isChecked
        checkBox?.isEnabled = isEnabled
        // Runs on every sync, including enable changes and setAdditionalContent, so listeners can
        // receive the same checked value more than once.
        onChecked?.invoke(isChecked)
    }
}
