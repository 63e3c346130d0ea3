/*
 * Gives MediaStore what each of the two media kinds needs: a fallback file name, the collection to
 * insert into and the column holding the save location, chosen by SDK level.
 */
package com.callenia.android.gurukit.utils.saveimage

import android.net.Uri
import android.os.Build
import android.provider.MediaStore

sealed class MediaType() {

    object Image : MediaType()

    object Video : MediaType()

    /**
     * Recomputed on each read from the current epoch milliseconds, so separate reads can give
     * different names.
     */
    val tempName: String
        get() {
            return when (this) {
                Image -> "${System.currentTimeMillis()}.jpg"
                Video -> "${System.currentTimeMillis()}.mp4"
            }
        }

    val collection: Uri
        get() = when (this) {
            Image -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
            }
            Video -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                } else {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }
            }
        }

    /**
     * Q and later take a relative folder in RELATIVE_PATH; earlier releases take an absolute file
     * path in DATA.
     */
    val pathFlag: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.RELATIVE_PATH
        } else {
            MediaStore.Video.Media.DATA
        }

}
