/*
 * Saves images and videos from local files, or images downloaded from a URL, into a guruclub
 * folder under DCIM, then shows a success or failure toast. Each public entry funnels into
 * saveMediaToGallery, which builds MediaStore values, inserts a row and copies the bytes. On Q and
 * later the bytes go through the content resolver into the inserted URI. On older releases the
 * file is copied to an absolute path and a media scan broadcast is sent. The save path values are
 * computed once, when the object is first used.
 */
package com.callenia.android.gurukit.utils.saveimage

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callenia.android.baseextensions.image.ImageObject
import com.callenia.android.gurukit.R
import com.callenia.android.guruuicomponent.imageload.GlideResult
import com.callenia.android.guruuicomponent.utils.ToastUtils
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import com.yl.lib.privacy_proxy.PrivacyProxyResolver
import com.yl.lib.privacy_replace.PrivacyFile
import com.yl.lib.privacy_replace.PrivacyFileInputStream

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

object SaveMediaUtil {
    const val saveFolderName = "guruclub"
    /**
     * Relative to the storage root, for example DCIM/guruclub/; it is used as RELATIVE_PATH on Q
     * and later and as the tail of the absolute path on older releases.
     */
    private val saveRelativePath =
        Environment.DIRECTORY_DCIM + File.separator + saveFolderName + File.separator
    private val saveAbstractPath =
        PrivacyProxyCall.Proxy.getExternalStorageDirectory().absolutePath + File.separator + saveRelativePath

    /// 下载网络图片并保存
    fun downloadImageToGallery(context: FragmentActivity, imageUrl: String) {
        // Glide fetches the URL into its own cache file, and that file's path is handed to
        // saveImageToGallery with the activity serving as both context and lifecycle owner.
        Glide.with(context.applicationContext).downloadOnly().load(imageUrl).into(object : CustomTarget<File>() {

            // Set after the first callback runs, so any later load, failure or clear callback on
            // this target does nothing.
            var isReturned = false

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (isReturned) return
                val result = GlideResult.Failed<File>(errorDrawable)
                result.succeed {
                    saveImageToGallery(context, context, ImageObject(it.resource.absolutePath))
                }
                result.failed {
                    ToastUtils.showTips(R.string.label_save_failed)
                }
                isReturned = true
            }

            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                if (isReturned) return
                val result = GlideResult.Success<File>(resource, transition)
                result.succeed {
                    saveImageToGallery(context, context, ImageObject(it.resource.absolutePath))
                }
                result.failed {
                    ToastUtils.showTips(R.string.label_save_failed)
                }
                isReturned = true
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                if (isReturned) return
                val result = GlideResult.Failed<File>(placeholder)
                result.succeed {
                    saveImageToGallery(context, context, ImageObject(it.resource.absolutePath))
                }
                result.failed {
                    ToastUtils.showTips(R.string.label_save_failed)
                }
                isReturned = true
            }
        })
    }

    /// 保存视频到相册
    fun saveVideoToGallery(context: Context, path: String?, name: String? = null) {
        // A null path is ignored silently, with no toast.
        if (path == null) {
            return
        }
        saveMediaToGallery(
            context,
            MediaType.Video,
            path,
            name ?: MediaType.Video.tempName
        )
    }

    /// 保存图片到相册
    fun saveImageToGallery(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        image: ImageObject?,
        name: String? = null
    ) {
        if (image == null) return
        // The save runs only inside the success callback given to toPath, using the path it
        // supplies.
        image.toPath(lifecycleOwner, success = {
            saveMediaToGallery(
                context = context,
                mediaType = MediaType.Image,
                filePath = it,
                name = name ?: MediaType.Image.tempName
            )
        })
    }

    private fun saveMediaToGallery(
        context: Context,
        mediaType: MediaType,
        filePath: String,
        name: String,
    ) {
        val tempFile = PrivacyFile(filePath)
        val values = getContentValue(mediaType, name)
        val isCopySucceed =
            copyToGallery(context, mediaType, tempFile, values, outputFileName = name)
        showResultToast(isCopySucceed)
    }

    private fun getContentValue(mediaType: MediaType, name: String): ContentValues {
        val now = System.currentTimeMillis()
        // The MIME type comes from the name's extension, so photo.png gives png. A name without a
        // dot gives an empty extension, and a null lookup falls back by media type.
        val fileTail = name.substringAfterLast('.', "")
        var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileTail)
        if (mimeType == null) {
            mimeType = when (mediaType) {
                MediaType.Image -> "image/jpeg"
                MediaType.Video -> "video/mp4"
            }
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, name)
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.Images.ImageColumns.DESCRIPTION, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.DATE_MODIFIED, now)
            put(MediaStore.MediaColumns.DATE_ADDED, now)
            // Before Q, the target folder is created here as a side effect, and DATA holds the
            // full destination path that writeFileToRecordLegacy later copies to.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(mediaType.pathFlag, saveRelativePath)
            } else {
                val file = PrivacyFile(saveAbstractPath)
                if (!file.exists()) file.mkdir()
                put(mediaType.pathFlag, saveAbstractPath + name)
            }
        }
        return values
    }

    private fun copyToGallery(
        context: Context,
        mediaType: MediaType,
        fromFile: File,
        contentValues: ContentValues,
        outputFileName: String,
    ): Boolean {
        // runCatching is inline, so the return inside it leaves copyToGallery with the write
        // result. Any exception from the insert or the write is logged, and false is returned.
        runCatching {
            val uri = PrivacyProxyResolver.Proxy.insert(
                context.contentResolver,
                mediaType.collection,
                contentValues
            )
            // The row is inserted on every release, but only Q and later write through its URI.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                writeFileToRecord(context, fromFile, uri)
            } else {
                writeFileToRecordLegacy(context, fromFile, outputFileName)
            }
        }.onFailure {
            Log.w("CatchAll", it)
        }
        return false
    }

    private fun writeFileToRecord(context: Context, fromFile: File, toUri: Uri?): Boolean {
        if (!fromFile.exists()) {
            return false
        }
        // A missing source file or a failed insert gives false before any stream is opened.
        toUri ?: return false
        BufferedInputStream(PrivacyFileInputStream(fromFile)).use {
            context.contentResolver.openOutputStream(toUri)?.use { media ->
                it.copyTo(media)
            }
        }
        return true
    }

    private fun writeFileToRecordLegacy(context: Context, fromFile: File, saveFileName: String): Boolean {
        // Kotlin's copyTo does not overwrite by default, so an existing file of the same name
        // throws, which copyToGallery turns into a failed save.
        val filePath = saveAbstractPath + saveFileName
        (if (fromFile.exists()) fromFile else null)?.copyTo(PrivacyFile(filePath)) ?: return false
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(filePath)))
        return true
    }

    private fun showResultToast(isSuccess: Boolean) {
        val resId = if (isSuccess) R.string.label_save_success else R.string.label_save_failed
        ToastUtils.showTips(resId)
    }
    /**
     * Writes the bitmap as JPEG to the given file. Quality follows Bitmap.compress, from 0 to 100,
     * and use closes the stream even if compression throws.
     */
    fun saveImage(savePath: File, bmp: Bitmap, quality: Int) {
        FileOutputStream(savePath).use { fos ->
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            fos.flush()
        }
    }
}
