/*
 * Downloads a video into the app's cache directory while showing a ProgressDialog, then hands the
 * file to SaveMediaUtil for the gallery. The dialog is shown before the download starts. Status
 * updates from DownloadUtil drive the progress bar, and the dialog is dismissed on every final
 * status.
 */
package com.callenia.android.gurukit.utils.shareUtils

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.utils.saveimage.SaveMediaUtil
import com.callenia.android.gurukit.utils.shareUtils.DownloadUtil.Status
import com.callenia.android.gurukit.widgets.loading.ProgressDialog
import java.io.File

object DownloadVideoUtil {
    /**
     * 视频下载并保存到相册
     */
    fun downloadVideo(context: FragmentActivity, url: String) {
        download(context, url)
    }

    private fun download(context: Activity, url: String) {
        // The external cache is used when present, otherwise the internal cache, plus the URL's
        // last path segment; for example, a URL ending in "/v/clip.mp4" saves to the cache
        // directory's "clip.mp4".
        val savePath =
            (context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath) + File.separator + getNameFromUrl(
                url
            )
        val downloadUtil = DownloadUtil(url, savePath)
        val dialog = ProgressDialog(context)
        dialog.show()
        dialog.setTitle(context.getString(R.string.downloading))
        downloadUtil.startDownload { status, progress ->
            Log.d("test download", status.name)
            when (status) {
                Status.PREPARING -> {
                }
                Status.DOWNLOADING -> {
                    // The fraction becomes a whole percent, so 0.256 gives 25.6 and then 25; a
                    // null progress shows 0.
                    val progressInt =
                        progress?.let { it * 100 }?.toInt() ?: 0
                    dialog.updateProgress(progressInt)
                }
                Status.SUCCEED -> {
                    // The file is saved before the dialog closes, using the same savePath that the
                    // download wrote.
                    SaveMediaUtil.saveVideoToGallery(context, savePath)
                    dialog.dismiss()
                }
                else -> {
                    // CANCELED and FAILED only close the dialog, so no save is attempted.
                    dialog.dismiss()
                }
            }
        }
    }

    private fun getNameFromUrl(url: String): String {
        // Keeps everything after the last slash; with no slash, lastIndexOf returns -1 and the
        // whole URL is kept.
        return url.substring(url.lastIndexOf("/") + 1)
    }
}
