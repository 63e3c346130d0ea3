package com.callenia.android.guruuicomponent.pulltorefresh

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Background image behind a pull-to-refresh layout that grows as the content is pulled down.
 */
class BackgroundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Scales the image from its top edge by (height + offset) / height, so it follows the pull.
     */
    fun performScaleAnimation(offset: Int) {
        // Before layout the height is 0, and dividing by it would give an infinite scale.
        if (height <= 0) return
        pivotX = width / 2f
        pivotY = 0f
        // Negative offsets are clamped to 0, so the image never shrinks. For example, height 400
        // and offset 100 give 1.25.
        val scale = 1f + offset.coerceAtLeast(0) / height.toFloat()
        scaleX = scale
        scaleY = scale
    }
}
