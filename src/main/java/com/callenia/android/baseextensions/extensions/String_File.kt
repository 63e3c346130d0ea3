/*
 * Turns path strings into File objects built as PrivacyFile. Any path that fails to construct is
 * logged and dropped, and the exists variants also drop paths with nothing on disk.
 */
package com.callenia.android.baseextensions.extensions

import android.util.Log

import com.yl.lib.privacy_replace.PrivacyFile

import java.io.File

fun String.asPathAndToFile(): File? {
    return runCatching {
        PrivacyFile(this@asPathAndToFile)
    }.onFailure {
        Log.w("CatchAll", it)
    }.getOrNull()
}

@JvmName("asPathsAndToFiles")
fun Collection<String>.asPathsAndToFiles(): List<File> {
    return map {
        it.asPathAndToFile()
    }.filterNotNull()
}

fun String.asPathAndToExistsFileOrNull(): File? {
    // exists() is checked only here, so the file can still vanish before the caller uses it.
    return asPathAndToFile()?.takeIf { it.exists() }
}

@JvmName("asPathsAndToExistsFiles")
fun Collection<String>.asPathsAndToExistsFiles(): List<File> {
    return map {
        it.asPathAndToExistsFileOrNull()
    }.filterNotNull()
}
