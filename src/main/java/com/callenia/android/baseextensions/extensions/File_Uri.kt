/*
 * Turns files into content URIs through the app's FileProvider, whose authority is the package
 * name plus ".fileprovider". A null file, a missing context or a failing getUriForFile gives null
 * after a logged warning. The collection variant drops those nulls.
 */
package com.callenia.android.baseextensions.extensions

import android.net.Uri
import android.util.Log

import androidx.core.content.FileProvider

import com.callenia.android.baseextensions.tools.ContextProvider

import java.io.File

fun File?.toFileProviderUri(): Uri? {
    val context = ContextProvider.context ?: return null
    if (this == null) return null
    return runCatching {
        FileProvider.getUriForFile(
            /* context = */ context,
            /* authority = */ "${context.packageName}.fileprovider",
            /* file = */ this
        )
    }.onFailure {
        Log.w("CatchAll", it)
    }.getOrNull()
}

@JvmName("toFileProviderUris")
fun <T : File> Collection<T>.toFileProviderUris(): List<Uri> {
    return mapNotNull {
        it.toFileProviderUri()
    }
}
