/*
 * Base bottom sheet that wraps subclass content in a shared frame with a title and left and right
 * icon buttons. onAttach wires the lazily inflated binding to this fragment and to PopUpViewModel,
 * and getDialogView hands its root to the sheet. initView then finds the content frame and sizes
 * the subclass view to the screen height minus the status bar, 50dp and getTopOffset. The title
 * flows through LiveData, so the bound layout updates under this fragment's lifecycle. By default
 * the right button closes the sheet and the left does nothing.
 */
package com.callenia.android.gurukit.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.PopUpViewContainerBinding
import com.callenia.android.guruuicomponent.popup.BaseBottomSheetFragment
import com.callenia.android.guruuicomponent.utils.DisplayUtil

/***
 * 可以自定义顶部标题等情况:
 * 1. 右侧显示"关闭"按钮或XXX的图标, 点击调用rightButtonOnClick()方法默认关闭当前弹窗.
 * 2. 左侧显示"返回"按钮或XXX的图标, 点击均调用leftButtonOnClick()方法, 方便用户自定义. 默认不做处理.
 * 3. 左上角或右上角显示的图标, 可通过setLeftIcon()/setRightIcon()自定义.
 * ##4. 自定义顶部title显示内容.
 * ##5. 自定义右侧按钮点击的功能.
 */


abstract class PopUpViewContainer : BaseBottomSheetFragment() {

    //    子类可复写以减小弹窗内容高度
    open fun getTopOffset(): Int = 0

    private val mBinding by lazy {
        // Inflated on first use, which onAttach triggers once a context exists; it has no parent,
        // so the sheet places the root itself.
        DataBindingUtil.inflate<PopUpViewContainerBinding>(LayoutInflater.from(context), R.layout.pop_up_view_container, null, false)
    }
    private val mViewModel by viewModels<PopUpViewModel>()

    protected var mContainerView: FrameLayout? = null

    override fun initView(view: View?) {
        mContainerView = view?.findViewById(R.id.fl_view_container)
        // Without a context, only the frame is stored and no content is added.
        context ?: return

        //内容高度：屏幕高度减去状态栏、50dp和顶部偏移
        val contentHeight = DisplayUtil.getScreenHeight() - DisplayUtil.getStatusBarHeight() - DisplayUtil.dip2px(50) - getTopOffset()

        // Example: a 2000px screen with a 60px status bar, 50dp = 150px at 3x density and a zero
        // offset gives 1790px.
        mContainerView?.apply {
            getContentView(view)?.apply {
                addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight))
            }
                    ?: run {
                        // When getContentView returns null, the frame itself takes the computed
                        // height; if it has no layoutParams, nothing changes.
                        layoutParams = layoutParams?.apply { height = contentHeight }
                    }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lifecycle owner lets the title LiveData update the bound view, and the handler lets
        // the layout call this fragment's methods.
        mBinding.lifecycleOwner = this
        mBinding.handler = this
        mBinding.viewModel = mViewModel
    }

    //子类返回当前弹窗的布局内容
    abstract fun getContentView(parent: View?): View?

    override fun getDialogView(layoutInflater: LayoutInflater): View {
        return mBinding.root
    }

    open fun setTitle(title: String) {
        mViewModel.title.value = title
    }

    //子类重写
    open fun rightButtonOnClick() {
        close(true)
    }

    //子类重写
    open fun leftButtonOnClick() {}

    fun setLeftIcon(@DrawableRes iconRes: Int?) {
        // Passing null clears the icon instead of leaving the previous one.
        if (iconRes == null) {
            mBinding.ivLeftButton.setImageDrawable(null)
        } else {
            mBinding.ivLeftButton.setImageResource(iconRes)
        }
    }

    fun setRightIcon(@DrawableRes iconRes: Int?) {
        if (iconRes == null) {
            mBinding.ivRightButton.setImageDrawable(null)
        } else {
            mBinding.ivRightButton.setImageResource(iconRes)
        }
    }
}
