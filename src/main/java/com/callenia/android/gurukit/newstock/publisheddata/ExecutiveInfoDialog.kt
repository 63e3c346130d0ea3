/*
 * Shows one executive's details in a pop-up. getContentView binds the executive to an inflated
 * layout and wraps it in a NestedScrollView so long content can scroll. initView sets the
 * executives title, and getTopOffset returns a value fixed when the dialog is built.
 */
package com.callenia.android.gurukit.newstock.publisheddata

import android.view.View
import androidx.core.widget.NestedScrollView
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.LayoutExecutiveInfoBinding
import com.callenia.android.gurukit.popup.PopUpViewContainer
import com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel
import com.callenia.android.guruuicomponent.utils.DisplayUtil

class ExecutiveInfoDialog(
    private val executive: NewStockPublishedDataModel.Executive
) : PopUpViewContainer() {
    private val binding by lazy { LayoutExecutiveInfoBinding.inflate(layoutInflater) }

    /**
     * Computed once at construction as screen height minus dip2px(360), so a later change in
     * screen size does not change it.
     */
    private val topOffset = DisplayUtil.getScreenHeight() - DisplayUtil.dip2px(360)

    override fun getContentView(parent: View?): View {
        binding.dataModel = executive
        return NestedScrollView(requireContext()).apply {
            addView(binding.root)
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        setTitle(getString(R.string.text_executives))
    }

    override fun getTopOffset(): Int = topOffset
}
