/*
 * Copies data into files. One helper streams an InputStream into a file. The other copies a file
 * into the app's external cache or files directory, but only when ContextProvider holds a context
 * and external storage is mounted and not removable. Otherwise it returns null.
 */
package com.callenia.android.baseextensions.extensions

import android.os.Environment
import android.util.Log

import com.callenia.android.baseextensions.tools.ContextProvider
import com.yl.lib.privacy_replace.PrivacyFile

import java.io.File
import java.io.InputStream

fun File.copyInputStreamToFile(inputStream: InputStream) {
    // use closes both streams even when copyTo throws, and outputStream creates or truncates the
    // target file.
    inputStream.use { input ->
        this.outputStream().use { fileOut ->
            input.copyTo(fileOut)
        }
    }
}

fun File.copyImageToExternal(isCache: Boolean): File? {
    val context = ContextProvider.context ?: return null
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED &&
        !Environment.isExternalStorageRemovable()
    ) {
        val externalFilesDirPath = if (isCache) {
            context.externalCacheDir
        } else {
            context.getExternalFilesDir(null)
        }?.absolutePath ?: return null
        PrivacyFile(externalFilesDirPath).apply {
            if (!exists()) mkdir()
        }
        if (isCache) {
            // keep cached images out of the media scanner
            runCatching {
                PrivacyFile(externalFilesDirPath, ".nomedia").apply {
                    if (!exists()) writeText("")
                }
            }.onFailure {
                Log.w("CatchAll", it)
            }
        }
        // copyTo does not overwrite, so copying a file whose name already exists in the target
        // directory logs and returns null.
        return runCatching {
            val sourcePrivacyFile = PrivacyFile(absolutePath)
            PrivacyFile(externalFilesDirPath, sourcePrivacyFile.name).also {
                sourcePrivacyFile.copyTo(it)
            }
        }.onFailure {
            Log.w("CatchAll", it)
        }.getOrNull()
    }
    return null
}
