/*
 * Sends content to QQ through the Tencent SDK, either as a link card with title, summary and image
 * URL, or as a single local image after copying it to external storage. registerQqShare stores a
 * Tencent instance that only isQQInstalled reads, so isQQInstalled returns null until
 * registerQqShare has run. qShare and shareImage each create their own instance on every call.
 * Both share methods report to one listener whose callbacks are empty.
 */
package com.callenia.android.gurukit.utils.shareUtils.socialshare

import android.app.Activity
import android.os.Bundle
import com.callenia.android.baseextensions.extensions.copyImageToExternal
import com.callenia.android.gurukit.utils.shareUtils.ShareTypeProvider
import com.tencent.connect.share.QQShare
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.yl.lib.privacy_replace.PrivacyFile

class QQShareUtil(val activity: Activity) {

    private var tencent: Tencent? = null

    fun registerQqShare() {
        // Passes the app's FileProvider authority, which the share methods' own instances do not;
        // each call replaces the stored instance.
        tencent = Tencent.createInstance(ShareTypeProvider.qqAppId, activity, "${activity.packageName}.fileProvider")
    }

    /**
     * Nullable result: null, not false, before registerQqShare.
     */
    fun isQQInstalled() = tencent?.isQQInstalled(activity)

    /**
     * All callbacks are empty, so completion, cancel, error and warning results are ignored.
     */
    private var qqShareListener: IUiListener = object : IUiListener {
        override fun onCancel() {}
        override fun onComplete(p0: Any?) {}
        override fun onError(p0: UiError?) {}
        override fun onWarning(p0: Int) {}
    }

    /**
     * qq分享
     */
    fun qShare(title: String, webUrl: String?, description: String?, imageUrl: String?) {
        val tencent = Tencent.createInstance(ShareTypeProvider.qqAppId, activity)
        val params = Bundle()
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title)
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, webUrl)
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, description)
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl)
        // The default type sends a link card that opens the target URL.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        tencent?.shareToQQ(activity, params, qqShareListener)
    }

    /**
     * QQ分享图片
     *
     * @param imgPath 本地图片路径，先复制到外部存储再分享
     */
    fun shareImage(imgPath: String) {
        // When copyImageToExternal yields null, nothing is shared; otherwise the path of the copy,
        // not imgPath, is sent.
        PrivacyFile(imgPath).copyImageToExternal(isCache = true)?.let {
            val tencent = Tencent.createInstance(ShareTypeProvider.qqAppId, activity)
            val params = Bundle()
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, it.absolutePath)
            tencent.shareToQQ(activity, params, qqShareListener)
        }
    }
}
