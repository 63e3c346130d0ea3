/*
 * Hosts an inflated loading layout inside a frame and passes progress integers straight to the
 * layout's data binding, which renders them.
 */
package com.callenia.android.gurukit.widgets.loading

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.callenia.android.gurukit.databinding.ViewLoadingBinding

class LoadingViews(context: Context) : FrameLayout(context) {

    private val mBinding: ViewLoadingBinding = ViewLoadingBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    init {
        addView(mBinding.root)
        // Gives the binding a defined starting progress.
        mBinding.progress = 0
    }

    fun setProgress(progress: Int) {
        mBinding.progress = progress
    }
}
