/*
 * Scales bitmaps into new Bitmap objects, either by a factor or so that the longer side equals a
 * given length.
 */
package com.callenia.android.guruuicomponent.image

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlin.math.max

fun Bitmap.scaleMultiple(targetScale: Float): Bitmap {
    val matrix = Matrix()
    matrix.postScale(targetScale, targetScale)
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, false)
}

fun Bitmap.scaleMaxLength(targetLength: Int): Bitmap {
    // For example, 400×200 scaled to 100 uses a factor of 0.25.
    return scaleMultiple(targetScale = targetLength / max(this.width, this.height).toFloat())
}
