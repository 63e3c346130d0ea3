package com.callenia.android.gurukit.webview

import android.content.Context

/**
 * Implemented by the host app to give web pages login state, language, purchasing and sharing.
 */
interface GuruWebViewDelegate {

    /**
     * 判断是否已登录
     *
     * @return 已登录返回true，否则返回false
     */
    fun isLogined(): Boolean

    /**
     * 获取登录用户的ID
     *
     * @return 当前登录用户的ID
     */
    fun getUserId(): Int?

    /**
     * 获取当前框架的多语言
     */
    fun getLanguage(): String?

    /**
     * 跳转至登录界面
     * @param promote 登录时候的提示语
     */
    fun doLogin(context: Context, promote: String?)

    /**
     * 商城调用客户端的接口
     *
     * @param groupId 商品id
     */
    fun mallPurchaseItem(context: Context, groupId: String?)

    /**
     * webview的分享
     * @param title 分享标题
     * @param summary 摘要
     * @param url 分享链接
     * @param imgUrl 分享图片
     * @param shareType 分享渠道
     */
    fun share(context: Context, title: String?, summary: String?, url: String?, imgUrl: String?, shareType: String?)

    /**
     * 图片分享
     * @param uriString 图片链接或者base64
     */
    fun shareImage(context: Context, uriString: String?)
}
