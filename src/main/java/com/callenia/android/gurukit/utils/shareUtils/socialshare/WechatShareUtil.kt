/*
 * Builds WeChat share requests for images, videos, links and mini programs, and sends them through
 * one IWXAPI created and registered with the app id when the class is constructed. Link, video and
 * mini-program shares go through basicShare, which trims the title and description and attaches
 * the thumbnail. Image shares build their own request from a content URI or a plain path. Each
 * request gets a transaction id made of a type prefix plus the current milliseconds, and
 * ShareTarget maps chat, moments and favorites to WeChat scene codes.
 */
package com.callenia.android.gurukit.utils.shareUtils.socialshare

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.callenia.android.gurukit.utils.ContextProvider
import com.callenia.android.gurukit.utils.shareUtils.ShareTypeProvider
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yl.lib.privacy_replace.PrivacyFile

class WechatShareUtil(activity: Activity) {

    /**
     * If createWXAPI returns null, api stays null and every sendReq is skipped.
     */
    private val api: IWXAPI? = WXAPIFactory.createWXAPI(activity, ShareTypeProvider.wxAppId, true)
        ?.apply {
            registerApp(ShareTypeProvider.wxAppId)
        }

    /**
     * 分享图片
     */
    fun shareImg(
        shareTarget: ShareTarget,
        imgPath: String
    ) {
        val imgObj = WXImageObject().apply {
            // The return inside this inline block leaves shareImg itself, so a null context sends
            // nothing.
            ContextProvider.context?.let {
                setImagePath(getFileUri(it, imgPath))
            } ?: return
        }
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = shareTarget.scene
        api?.sendReq(req)
    }

    /**
     * 分享视频
     */
    private fun shareVideo(
        shareTarget: ShareTarget,
        videoUrl: String?,
        title: String?,
        description: String?,
        thumb: ByteArray?
    ) {
        // A null URL sends nothing.
        videoUrl ?: return
        val video = WXVideoObject()
        video.videoUrl = videoUrl
        val transaction = buildTransaction("video")
        basicShare(shareTarget.scene, video, transaction, title, description, thumb)
    }

    fun shareMiniProgram(
        title: String?,
        description: String?,
        webUrl: String?,
        miniProgramPath: String?,
        thumb: ByteArray?
    ) {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = webUrl // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = USER_NAME // 小程序原始id
        // A null path becomes an empty string.
        miniProgramObj.path = miniProgramPath ?: ""
        val transaction = buildTransaction("miniProgram")
        // The scene is always chat, whatever target other shares use.
        basicShare(ShareTarget.CHAT.scene, miniProgramObj, transaction, title, description, thumb)
    }

    /**
     * 分享链接
     */
    fun shareLink(
        shareTarget: ShareTarget,
        title: String?,
        description: String?,
        webUrl: String?,
        thumb: ByteArray?
    ) {
        val transaction = buildTransaction("webpage")
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl
        basicShare(shareTarget.scene, webpage, transaction, title, description, thumb)
    }

    private fun basicShare(
        scene: Int,
        shareObject:
        WXMediaMessage.IMediaObject,
        transaction: String?,
        title: String?,
        description: String?,
        thumb: ByteArray?
    ) {
        val msg = WXMediaMessage(shareObject)
        // Titles longer than 100 characters are cut to 100: a 150-character title keeps its first
        // 100. A null title has length 0 and stays null.
        msg.title = if (title?.length ?: 0 > 100) title?.substring(0, 100) else title
        // Descriptions over 197 characters keep 197 plus "...", so a 250-character description
        // becomes 200 characters.
        msg.description = if ((description?.length ?: 0) > 197) description?.substring(0, 197) + "..." else description
        msg.thumbData = thumb
        val req = SendMessageToWX.Req()
        req.transaction = transaction
        req.scene = scene
        req.message = msg
        api?.sendReq(req)
    }

    /**
     * For example, "img" followed by the millisecond clock; a null type gives the milliseconds
     * alone.
     */
    private fun buildTransaction(type: String?) = if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()

    // 兼容7.0
    private fun getFileUri(context: Context, filePath: String?): String? {
        filePath ?: return null
        // A content URI is used only when the installed WeChat supports FileProvider sharing,
        // since the second check always returns true.
        if (checkVersionValid() && checkAndroidNotBelowN()) {
            val file = PrivacyFile(filePath)
            // A missing file yields null, so no image path is set.
            if (!file.exists()) return null
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)
            // Grants WeChat's package read access so it can open the content URI.
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return uri.toString()
        }
        // Older WeChat versions receive the raw file path.
        return filePath
    }

    // 微信版本是否支持通过 FileProvider 分享文件
    private fun checkVersionValid() = api != null && api.wxAppSupportAPI >= FILE_PROVIDER_SUPPORTED_VERSION

    private fun checkAndroidNotBelowN() = true

    companion object {
        private const val FILE_PROVIDER_SUPPORTED_VERSION = 0x27000D00
        private const val USER_NAME = "MINI_PROGRAM_ID_PLACEHOLDER"
    }

    /**
     * Each target carries the scene code written into the request.
     */
    enum class ShareTarget(val scene: Int) {
        CHAT(SendMessageToWX.Req.WXSceneSession),
        MOMENT(SendMessageToWX.Req.WXSceneTimeline),
        COLLECTION(SendMessageToWX.Req.WXSceneFavorite)
    }
}
