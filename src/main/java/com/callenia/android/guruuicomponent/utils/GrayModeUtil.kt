/*
 * Holds two shared Paints whose color-matrix filters set saturation to 0 for grayscale or 1 for
 * unchanged colors. It applies one of them as a view's hardware layer paint, so the filter covers
 * the whole view when its layer is composited.
 */
package com.callenia.android.guruuicomponent.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

object GrayModeUtil {
    private val grayPaint = Paint().apply {
        val cm = ColorMatrix().apply {
            setSaturation(0f)
        }
        this.colorFilter = ColorMatrixColorFilter(cm)
    }

    private val normalPaint = Paint().apply {
        val cm = ColorMatrix().apply {
            setSaturation(1f)
        }
        this.colorFilter = ColorMatrixColorFilter(cm)
    }

    /**
     * 置灰模式
     * @param view  需要置灰的视图
     */
    fun grayMode(view: View?) {
        view?.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint)
    }

    /**
     * 恢复正常模式
     */
    fun normalMode(view: View?) {
        // Normal mode keeps the hardware layer and swaps in the identity-saturation paint rather
        // than removing the layer.
        view?.setLayerType(View.LAYER_TYPE_HARDWARE, normalPaint)
    }
}
