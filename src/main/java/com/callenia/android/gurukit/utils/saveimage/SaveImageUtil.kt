/*
 * Saves a remote or local image into the shared DCIM/guruclub gallery folder and reports the
 * outcome with a toast. A URL goes through a Glide download-only request that yields a cached
 * File, whose path is wrapped in an ImageObject; a local ImageObject enters directly. A ready
 * download and the public save call both run the save inside requestStorage's callback. The save
 * then turns the image into a file path with toPath and copies that file through MediaStore, using
 * a direct file route before Android Q and a RELATIVE_PATH insert from Q on. The copy returns a
 * path or null, and only a non-blank path reaches the caller's callback.
 */
package com.callenia.android.gurukit.utils.saveimage

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callenia.android.baseextensions.image.ImageObject
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.utils.permission.requestStorage
import com.callenia.android.guruuicomponent.imageload.GlideResult
import com.callenia.android.guruuicomponent.utils.ToastUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

/**
 * Callback type for a saved image path; the type itself allows null.
 */
typealias StringCallBack = (String?) -> Unit

object SaveImageUtil {

    /**
     * Subfolder under DCIM that both the pre-Q file path and the Q+ RELATIVE_PATH use.
     */
    const val saveFolderName = "guruclub"

    /**
     * Downloads imageUrl into Glide's cache as a File, then saves that file to the gallery under
     * name and shows a success or failure tip.
     */
    fun downloadImageToGallery(
        context: FragmentActivity,
        imageUrl: String,
        name: String? = null
    ) {
        Glide.with(context.applicationContext)
            .downloadOnly()
            .load(imageUrl)
            .into(object : CustomTarget<File>() {
                // Set once any callback has run its body, so a later failure, clear or ready
                // callback on this target does nothing.
                var isReturned = false
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (!isReturned) {
                        GlideResult.Failed<File>(errorDrawable).apply {
                            succeed {
                                saveImageToGallery(
                                    context,
                                    ImageObject(it.resource.absolutePath),
                                    name
                                ) {
                                    ToastUtils.showTips(
                                        if (it.isNullOrEmpty()) R.string.label_save_failed else R.string.label_save_success
                                    )
                                }
                            }
                            failed {
                                ToastUtils.showTips(R.string.label_save_failed)
                            }
                        }
                        isReturned = true
                    }

                }

                // A clear that comes before any result is handled the same way as a load failure,
                // with the placeholder passed in place of the error drawable.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (!isReturned) {
                        GlideResult.Failed<File>(placeholder).apply {
                            succeed {
                                saveImageToGallery(
                                    context,
                                    ImageObject(it.resource.absolutePath),
                                    name
                                ) {
                                    ToastUtils.showTips(
                                        if (it.isNullOrEmpty()) R.string.label_save_failed else R.string.label_save_success
                                    )
                                }
                            }
                            failed {
                                ToastUtils.showTips(R.string.label_save_failed)
                            }
                        }
                        isReturned = true
                    }

                }

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    if (!isReturned) {
                        GlideResult.Success(resource, transition).apply {
                            succeed {
                                // The copy runs inside requestStorage's callback, so it happens
                                // only when that helper invokes the lambda.
                                requestStorage(context) {
                                    saveImageToGallery(
                                        context,
                                        ImageObject(it.resource.absolutePath),
                                        name
                                    ) {
                                        ToastUtils.showTips(
                                            if (it.isNullOrEmpty()) R.string.label_save_failed else R.string.label_save_success
                                        )
                                    }
                                }
                            }
                            failed {
                                ToastUtils.showTips(R.string.label_save_failed)
                            }
                        }
                        isReturned = true
                    }

                }
            })
    }

    /**
     * Public entry for a local image: calls requestStorage, then saves the image and shows the
     * success tip when a non-empty path comes back.
     */
    fun saveImageToGallery(
        context: FragmentActivity,
        image: ImageObject?,
        name: String? = null
    ) {
        requestStorage(context) {
            saveImageToGallery(context, image, name) {
                ToastUtils.showTips(if (it.isNullOrEmpty()) R.string.label_save_failed else R.string.label_save_success)
            }
        }

    }

    private fun saveImageToGallery(
        context: FragmentActivity,
        image: ImageObject?,
        name: String? = null,
        callBack: StringCallBack? = null
    ) {
        // A null image ends the call with no callback and no tip.
        if (image == null) return
        copyToGallery(context, image, name) {
            callBack?.invoke(it)
        }

    }

    /**
     * Resolves the ImageObject to a local path with toPath and then copies that file. success is
     * invoked only with a non-null, non-blank path, so a copy that returns null never reaches it.
     */
    private fun copyToGallery(
        context: FragmentActivity,
        image: ImageObject,
        name: String? = null,
        success: StringCallBack? = null
    ) {
        image.toPath(context, success = {
            it.let {
                copyToGallery(context, it, name)?.let {
                    if (it.isNotBlank()) {
                        success?.invoke(it)
                    }
                }
            }
        })
    }

    /**
     * Copies the file at filePath into DCIM/guruclub and registers it in MediaStore, returning a
     * path string, or null when any step throws.
     */
    private fun copyToGallery(context: Context, filePath: String, name: String? = null): String? {
        val source: File = File(filePath)
        // Without a name the file is named after the current time, so 1712345678901 gives
        // 1712345678901.jpg; a given name is used unchanged.
        val filename = name ?: (System.currentTimeMillis().toString() + ".jpg")
        // The MIME type comes from the source file's extension, not from filename: a source ending
        // in png yields image/png, and an unknown extension gives null.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(source.extension)
        val dateTaken: Long = System.currentTimeMillis()
        val directory = Environment.DIRECTORY_DCIM
        val values = ContentValues().apply {
            put(MediaStore.Images.ImageColumns.TITLE, filename)
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename)
            put(MediaStore.Images.ImageColumns.DESCRIPTION, filename)
            // The extension's MIME type already contains "image/", so it is stored as is.
            put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
            put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateTaken)
            put(MediaStore.Images.ImageColumns.DATE_ADDED, dateTaken)
        }
        // Any exception in either branch, such as an I/O error or a target that already exists, is
        // logged and becomes a null result.
        return runCatching {
            when {
                // Before Android Q the bytes are written straight to the public DCIM path, and
                // that absolute path is stored in the DATA column.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                    val directoryPath =
                        Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + File.separator + saveFolderName + File.separator
                    val directory = File(directoryPath)
                    // mkdir creates only the guruclub level; if the folder is still missing, the
                    // copy below throws and the method returns null.
                    if (!directory.exists()) directory.mkdir()
                    val destinationFile = directoryPath + filename
                    // copyTo does not overwrite by default, so an existing file with the same name
                    // throws and the method returns null.
                    source.copyTo(File(destinationFile))
                    val destinationFileUri = Uri.parse(destinationFile)
                    values.put(MediaStore.Images.Media.DATA, destinationFile)
                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                    // Asks the media scanner to index the newly written file.
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            destinationFileUri
                        )
                    )
                    destinationFile
                }

                else -> {
                    // From Q on, MediaStore places the new row under DCIM/guruclub/ through
                    // RELATIVE_PATH, and the bytes are then streamed into the Uri that insert
                    // returns.
                    values.put(
                        MediaStore.Images.ImageColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + File.separator + saveFolderName + File.separator
                    )
                    val contentResolver = context.contentResolver
                    val uri =
                        contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values
                        )
                    // Both streams are closed by use; a null Uri or a null output stream skips the
                    // byte copy.
                    uri?.let { u ->
                        BufferedInputStream(FileInputStream(source.absolutePath)).use { i ->
                            contentResolver.openOutputStream(u)?.use { o -> i.copyTo(o) }
                        }
                    }
                    // The returned string is built from the app's own external files DCIM folder
                    // plus guruclub and filename, not from the inserted Uri, and it is null when
                    // that folder is unavailable.
                    context.getExternalFilesDir(directory)?.absolutePath?.let {
                        it + File.separator + saveFolderName + File.separator + filename
                    }
                }
            }

        }.getOrElse {
            // Logs the caught exception under the CatchAll tag before returning null.
            Log.w("CatchAll", it)
            null
        }
    }
}
