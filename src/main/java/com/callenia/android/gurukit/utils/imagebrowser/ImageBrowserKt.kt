/*
 * Starts GuruImagePreviewActivity for the given context; the receiver is never read.
 */
@file:JvmName("ImageBrowserKt")

package com.callenia.android.gurukit.utils.imagebrowser

import android.content.Context
import cc.shinichi.library.ImagePreview

fun ImagePreview.start(context: Context) {
    GuruImagePreviewActivity.activityStart(context)
}
