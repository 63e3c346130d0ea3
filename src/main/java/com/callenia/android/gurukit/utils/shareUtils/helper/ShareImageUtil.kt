/*
 * Sends an image to the destination named by a ShareEndPoint. share turns the ImageObject into a
 * path through toPath, logs a share event, then hands the path to the WeChat, QQ or Sina helper,
 * the gallery saver, the system chooser, or interceptedProcessor for any other endpoint. The
 * chooser branch builds an ACTION_SEND intent whose stream is a FileProvider uri when one can be
 * made.
 */
package com.callenia.android.gurukit.utils.shareUtils.helper

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.callenia.android.baseextensions.extensions.toFileProviderUri
import com.callenia.android.baseextensions.image.ImageObject
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.utils.saveimage.SaveMediaUtil
import com.callenia.android.gurukit.utils.shareUtils.ShareEndPoint
import com.callenia.android.gurukit.utils.shareUtils.socialshare.QQShareUtil
import com.callenia.android.gurukit.utils.shareUtils.socialshare.SinaShareUtil
import com.callenia.android.gurukit.utils.shareUtils.socialshare.WechatShareUtil
import com.callenia.android.statistic.logger.StatisticLogUtil
import com.callenia.android.statistic.loggingview.LoggingView
import java.io.File

/**
 * 图片分享
 */
object ShareImageUtil {

    /**
     * Handles every endpoint the when below does not list, running on the activity with the
     * endpoint and resolved path; while it is null those endpoints are logged but nothing is
     * shared.
     */
    var interceptedProcessor: (FragmentActivity.(endPoint: ShareEndPoint, imagePath: String) -> Unit)? = null

    /**
     * share image
     * @param activity fragment activity
     * @param image ImageObject
     * @param endPoint ShareEndPoint
     * @param loggingView LoggingView for logging
     */
    fun share(activity: FragmentActivity, image: ImageObject?, endPoint: ShareEndPoint, loggingView: LoggingView?) {
        // A null image does nothing, not even logging; the statistic event and the dispatch run
        // only inside the success callback, so they happen after the path is ready.
        image?.toPath(
            activity,
            false,
            success = {
                StatisticLogUtil.onShareEvent(loggingView?.getViewName(), endPoint.platformName)
                when (endPoint) {
                    // Both WeChat endpoints use the same helper and differ only in the
                    // ShareTarget, CHAT for a session and MOMENT for the timeline.
                    ShareEndPoint.WECHAT_SESSION -> WechatShareUtil(activity).shareImg(WechatShareUtil.ShareTarget.CHAT, it)
                    ShareEndPoint.WECHAT_TIMELINE -> WechatShareUtil(activity).shareImg(WechatShareUtil.ShareTarget.MOMENT, it)
                    ShareEndPoint.QQ -> QQShareUtil(activity).shareImage(it)
                    ShareEndPoint.SINA -> SinaShareUtil.sinaShareImg(activity, it)
                    ShareEndPoint.SAVE_IMAGE -> SaveMediaUtil.saveImageToGallery(activity, activity, ImageObject(it))
                    ShareEndPoint.MORE -> activity.androidShareChooser(it)
                    else -> interceptedProcessor?.invoke(activity, endPoint, it)
                }
            })
    }

    /**
     * show android share choose, share image [path] to chooser
     * @param path image path
     */
    private fun FragmentActivity.androidShareChooser(path: String) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/jpeg"
        // A local file goes out through the app's FileProvider, readable by the app that is picked.
        val uri = File(path).toFileProviderUri() ?: Uri.parse(path)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // createChooser makes the system show the app picker titled by share_card each time,
        // rather than reusing a default app.
        startActivity(Intent.createChooser(share, getString(R.string.share_card)))
    }
}
