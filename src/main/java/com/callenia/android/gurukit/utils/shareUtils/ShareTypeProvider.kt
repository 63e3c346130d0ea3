/*
 * Works out which share endpoints can be offered. App IDs come lazily from the app's manifest
 * meta-data. isShareTypeAvailable asks the WeChat, QQ or Sina SDK whether its app is installed,
 * and leaves every other endpoint to the optional shareTypeInterceptor. getAvailableType keeps the
 * requested endpoints that pass that check, in their given order.
 */
package com.callenia.android.gurukit.utils.shareUtils

import android.content.pm.PackageManager
import com.callenia.android.gurukit.utils.ContextProvider
import com.callenia.android.gurukit.utils.shareUtils.socialshare.SinaShareUtil
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent

/**
 * 获取可分享的类型
 */
object ShareTypeProvider {

    /**
     * Computed once, on first access; if ContextProvider.context is null at that moment, the
     * fallback stays for the life of the process.
     */
    val wxAppId by lazy {
        ContextProvider.context?.let {
            it.packageManager.getApplicationInfo(
                it.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.getString("key_wx_app_id")

        } ?: ""
    }

    /**
     * Read the same way as wxAppId, but any double-quote characters are stripped from the
     * meta-data value.
     */
    val qqAppId by lazy {
        ContextProvider.context?.let {
            it.packageManager.getApplicationInfo(
                it.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.getString("key_qq_app_id")?.replace("\"", "")

        } ?: ""
    }

    val sinaAppId by lazy {
        ContextProvider.context?.let {
            it.packageManager.getApplicationInfo(
                it.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.getString("key_sina_app_id")?.replace("\"", "")

        } ?: ""
    }

    var shareTypeInterceptor: ((shareEndPoint: ShareEndPoint) -> Pair<Boolean, Boolean>)? = null

    @JvmStatic
    fun getAvailableType(vararg expectShareType: ShareEndPoint): List<ShareEndPoint> {
        return expectShareType.filter { isShareTypeAvailable(it) }
    }

    @JvmStatic
    fun isShareTypeAvailable(shareEndPoint: ShareEndPoint): Boolean {

        return when (shareEndPoint) {
            ShareEndPoint.WECHAT_SESSION, ShareEndPoint.WECHAT_TIMELINE -> {
                WXAPIFactory.createWXAPI(ContextProvider.context, wxAppId, true).isWXAppInstalled
            }
            ShareEndPoint.QQ -> {
                // A null instance from createInstance counts as not installed.
                Tencent.createInstance(qqAppId, ContextProvider.context)
                    ?.isQQInstalled(ContextProvider.context) ?: false
            }
            ShareEndPoint.SINA -> {
                SinaShareUtil.wbApi?.isWBAppInstalled ?: false
            }
            else -> {
                val pair = shareTypeInterceptor?.invoke(shareEndPoint)
                // With no interceptor, or a first value other than true, the endpoint is
                // available; (true, false) hides it and (true, true) shows it.
                pair?.first != true || pair.second
            }
        }
    }
}
