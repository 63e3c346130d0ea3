/*
 * Models a Glide load's outcome as Success, with the resource and optional transition, or Failed,
 * with a drawable; succeed and failed each run their block only when the result is that case.
 */
package com.callenia.android.guruuicomponent.imageload

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition

sealed class GlideResult<T> {
    class Success<T>(
        val resource: T,
        val transition: Transition<in T>?
    ) : GlideResult<T>()

    class Failed<T>(
        val placeholder: Drawable?
    ) : GlideResult<T>()

    fun succeed(block: (Success<T>) -> Unit) {
        if (this is Success<T>) {
            block(this)
        }
    }

    fun failed(block: (Failed<T>) -> Unit) {
        if (this is Failed<T>) {
            block(this)
        }
    }
}
