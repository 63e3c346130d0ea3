/*
 * Decodes only the bounds, so no pixels load, and outWidth stays -1 when the file cannot be read
 * as a bitmap.
 */
package com.callenia.android.baseextensions.extensions

import android.graphics.BitmapFactory

import java.io.File

fun File.isImage(): Boolean {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeFile(absolutePath, options)
    return options.outWidth != -1
}
