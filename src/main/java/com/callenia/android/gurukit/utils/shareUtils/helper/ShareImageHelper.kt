package com.callenia.android.gurukit.utils.shareUtils.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.callenia.android.baseextensions.image.ImageObject
import com.callenia.android.gurukit.utils.saveimage.SaveMediaUtil
import com.callenia.android.gurukit.utils.shareUtils.ShareEndPoint
import com.callenia.android.gurukit.widgets.ShareLoadingDialog
import com.callenia.android.statistic.loggingview.LoggingView
import com.yl.lib.privacy_replace.PrivacyFile
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

/**
 * 图片分享 -- 各种图片的通用类，如ImageView，带圆角ImageView，储存进file的Bitmap等
 *      详细图片格式见 [ImageObject]
 *
 * Abstract.
 * @property mActivity used to post share request
 * @property loggingView for logging
 */
abstract class ShareImageHelper(val mActivity: FragmentActivity, open val loggingView: LoggingView?) {

    private val logTag = "ShareImageHelper"

    var showLoading = false
    private var loadingDialog = ShareLoadingDialog(mActivity)

    /**
     * override it to implement your generate share image method.
     * Note: please use [observeOn] to decouple thread
     */
    protected abstract fun getShareImage(): Single<Bitmap>?

    /**
     * override it to provide callback after image save finished
     */
    protected open fun onShareFinished() {}

    /**
     * Cache path of mActivity
     */
    private val cachePath = mActivity.cacheDir.absolutePath

    /**
     * dismiss the loading dialog if loading is enabled and it is showing
     */
    internal fun dismissLoading() {
        if (showLoading && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * 启动分享
     */
    fun share(endPoint: ShareEndPoint) {
        if (showLoading) {
            loadingDialog.show()
        }
        val imageObservable = getShareImage()
        // Callbacks touch the dialog and the activity, so they run on the main thread. A null
        // Single means nothing is shared and neither callback runs.
        imageObservable?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ bitmap ->
                if (!PrivacyFile(cachePath).exists()) {
                    return@subscribe
                }
                // A new file per share, named by the current time in milliseconds, in the activity
                // cache directory.
                val tempImagePath = cachePath + "/" + System.currentTimeMillis() + ".jpg"
                // Tied to the activity lifecycle, so the work is cancelled once the activity is
                // destroyed. The file must be fully written before share reads it from
                // tempImagePath.
                mActivity.lifecycleScope.launch {
                    SaveMediaUtil.saveImage(PrivacyFile(tempImagePath), bitmap, 85)
                    dismissLoading()
                    share(endPoint, tempImagePath)
                    onShareFinished()
                }
            }, {
                // Failure still reports onShareFinished, so callers get the callback whether or
                // not the image was produced.
                dismissLoading()
                onShareFinished()
            })
    }

    fun share(endPoint: ShareEndPoint, path: String) {
        ShareImageUtil.share(mActivity, ImageObject(path), endPoint, loggingView)
    }

    /**
     * convert a view to bitmap
     * @param v view
     * @return Bitmap
     */
    fun generateBitmapFromView(v: View): Bitmap? {
        // Zero when either side is unmeasured; createBitmap rejects a zero width or height.
        if ((v.measuredWidth * v.measuredHeight) == 0) {
            Log.i(logTag, "the view not ready yet")
            return null
        }
        val bitmap = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply {
            // Fill white first, because transparent pixels have no place in the JPEG this image is
            // later saved as.
            drawColor(Color.WHITE)
        }
        v.draw(canvas)
        return bitmap
    }

    /**
     * 如果View内容不同，需重新刷新 Cache。否则拿到的依然是首次build的图片。
     * For example: 当您的TextView内容变化后，如需要再次build一次DrawingCache，需要调用：
     * textView.destroyDrawingCache();
     * @param v View
     * @return bitmap
     */
    fun getDrawingCache(v: View): Bitmap? {
        v.isDrawingCacheEnabled = true
        v.buildDrawingCache()
        // Copied because the drawing cache belongs to the view and may be released once caching is
        // turned off.
        val bitmap = v.drawingCache.copy(Bitmap.Config.ARGB_8888, false)
        v.isDrawingCacheEnabled = false
        return bitmap
    }
}
