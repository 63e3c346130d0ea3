/*
 * Shows short, centered custom toasts with a message and an optional icon. init must run before
 * any show method, since every path reads the lateinit context and would otherwise throw. All
 * public methods funnel into baseShowTips, which inflates toast_view, fills in the text, and shows
 * or hides the icon. The success, like and collection variants differ only in the fixed drawable
 * they pass.
 */
package com.callenia.android.guruuicomponent.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.callenia.android.guruuicomponent.library.R

object ToastUtils {
    @SuppressLint("StaticFieldLeak")
    private lateinit var mContext: Context

    private fun baseShowTips(tips: String, drawable: Drawable?) {
        // A new Toast and layout are built on every call, and nothing is reused between toasts.
        val toast = Toast(mContext)
        val layout = LayoutInflater.from(mContext).inflate(R.layout.toast_view, null)
        toast.view = layout
        val tipsTv = layout.findViewById<View>(R.id.tv_msg) as TextView
        val tipsImg = layout.findViewById<View>(R.id.iv_tip) as ImageView
        tipsTv.text = tips
        // A null drawable hides the icon view with GONE so it takes no space in the layout.
        if (null == drawable) {
            tipsImg.visibility = View.GONE
        } else {
            tipsImg.visibility = View.VISIBLE
            tipsImg.setImageDrawable(drawable)
        }
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showTips(tipsContent: String) {
        baseShowTips(tipsContent, null)
    }

    fun showTips(@StringRes tipsContentRes: Int) {
        // Resolves the string resource through the stored context before showing it.
        val tips = mContext.resources.getString(tipsContentRes)
        baseShowTips(tips, null)
    }

    /**
     * 操作成功的弹窗
     * @param tipsContent
     */
    fun showTipsOk(tipsContent: String) {
        baseShowTips(tipsContent, mContext.resources.getDrawable(R.drawable.icon_complete_toast))
    }

    /**
     * 点赞成功的弹窗
     * @param tipsContent
     */
    fun showTipsLike(tipsContent: String) {
        baseShowTips(tipsContent, mContext.resources.getDrawable(R.drawable.icon_like_toast))
    }

    /**
     * 收藏成功的弹窗
     * @param tipsContent
     */
    fun showTipsCollection(tipsContent: String) {
        baseShowTips(tipsContent, mContext.resources.getDrawable(R.drawable.icon_collection_toast))
    }

    /**
     * 自定义ICON
     * @param drawable
     * @param tipsContent
     */
    fun showTips(drawable: Drawable?, tipsContent: String) {
        baseShowTips(tipsContent, drawable)
    }

    /**
     * Whatever context is passed stays referenced by this object until init is called again.
     */
    fun init(context: Context) {
        mContext = context
    }
}
