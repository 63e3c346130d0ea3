/*
 * Turns an image held as a file path, bitmap or byte array into a file path, running it through
 * ImageCompressor when needed. The callback overload launches the suspending overload in the
 * owner's lifecycle scope and sends its result to success or failure.
 */
package com.callenia.android.baseextensions.image

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.io.FileNotFoundException

data class ImageObject(val path: String? = null, val bitmap: Bitmap? = null, val byteArray: ByteArray? = null) {

    fun toPath(lifecycleOwner: LifecycleOwner, forceCompress: Boolean = false, success: (String) -> Unit, failure: (() -> Unit)? = null) {
        // lifecycleScope is cancelled when the owner is destroyed, so neither callback runs if
        // that happens before the result arrives.
        lifecycleOwner.lifecycleScope.launch {
            val result = toPath(lifecycleOwner, forceCompress)
            if (result.isSuccess) {
                success(result.getOrThrow())
            } else {
                failure?.invoke()
            }
        }
    }

    /**
     * An existing path is returned as is unless forceCompress is set. Otherwise the first source
     * present wins, in the order path, byteArray, bitmap. With no source at all, it fails with
     * FileNotFoundException.
     */
    suspend fun toPath(lifecycleOwner: LifecycleOwner, forceCompress: Boolean = false): Result<String> {
        val path = path
        val byteArray = byteArray
        val bitmap = bitmap

        if (path != null && !forceCompress) {
            return Result.success(path)
        }
        return when {
            path != null -> ImageCompressor.compress(path, lifecycleOwner)
            byteArray != null -> ImageCompressor.compress(byteArray, lifecycleOwner)
            bitmap != null -> ImageCompressor.compress(bitmap, lifecycleOwner)
            else -> Result.failure(FileNotFoundException())
        }
    }
}
