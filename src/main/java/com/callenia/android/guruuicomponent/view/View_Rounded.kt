package com.callenia.android.guruuicomponent.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter

/**
 * Clips the view to a rectangle with corners of the given radius in pixels.
 */
@BindingAdapter("rounded")
fun View.rounded(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Width and height are read whenever the outline is requested, so a view sized after
            // this call still gets the right shape.
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    // Without clipping, the outline would only shape the shadow, not the drawn content.
    clipToOutline = true
}
