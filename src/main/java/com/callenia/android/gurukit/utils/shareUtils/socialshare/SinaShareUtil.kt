/*
 * Shares to Weibo through a single IWBAPI held in this object. initSinaSDK must run first, because
 * both share methods call wbApi with a safe call and send nothing while it is null. sinaShare
 * sends text with an optional inline bitmap. sinaShareImg copies a local file, turns the copy into
 * a content URI, and sends it as a one-item multi-image message with a fixed caption.
 */
package com.callenia.android.gurukit.utils.shareUtils.socialshare

import android.app.Activity
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.callenia.android.baseextensions.extensions.copyImageToExternal
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.utils.shareUtils.ShareTypeProvider
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.MultiImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.yl.lib.privacy_replace.PrivacyFile

object SinaShareUtil {
    var wbApi: IWBAPI? = null
    const val GURUCLUB_REDIRECT_URL = "https://www.redirect.example"
    /**
     * Each call replaces wbApi with a new instance registered with the given redirect URL, so the
     * latest activity's instance is the one shared through.
     */
    fun initSinaSDK(activity: Activity, directUrl: String) {
        val authInfo = AuthInfo(
            activity,
            ShareTypeProvider.sinaAppId,
            directUrl,
            ""
        )
        wbApi = WBAPIFactory.createWBAPI(activity)
        wbApi?.registerApp(activity, authInfo)
    }

    /**
     * 新浪分享
     */
    fun sinaShare(activity: Activity, title: String, image: Bitmap?) {
        val weiboMessage = WeiboMultiMessage()
        val textObject = TextObject()
        textObject.text = title
        weiboMessage.textObject = textObject
        // A null bitmap sends a text-only message.
        image?.let {
            val imageObject = ImageObject()
            imageObject.setImageData(it)
            weiboMessage.imageObject = imageObject
        }
        wbApi?.shareMessage(activity, weiboMessage, false)
    }

    /**
     * 微博分享图片 文本
     * @param imgPath 本地图片路径，先复制到外部存储再分享
     */
    fun sinaShareImg(activity: Activity, imgPath: String) {
        // If the copy fails and returns null, nothing is sent.
        PrivacyFile(imgPath).copyImageToExternal(isCache = false)?.let {
            //初始化微博的分享消息
            val weiboMessage = WeiboMultiMessage()
            // 设置微博的分享文本消息
            val textObject = TextObject()
            textObject.text = activity.getString(R.string.text_weibo_share_image)
            weiboMessage.textObject = textObject
            val multiImageObject = MultiImageObject()
            // The authority must match a FileProvider declared by the app; otherwise getUriForFile
            // throws.
            val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", it)
            //设置要分享的多图
            multiImageObject.imageList = arrayListOf(uri)
            weiboMessage.multiImageObject = multiImageObject
            wbApi?.shareMessage(activity, weiboMessage, false)
        }
    }
}
