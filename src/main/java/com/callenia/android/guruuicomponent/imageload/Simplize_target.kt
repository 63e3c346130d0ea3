/*
 * Wraps Glide target callbacks into one GlideResult callback that fires at most once: a ready
 * resource gives Success with its transition, and a failure or clear before any result gives
 * Failed with Glide's drawable.
 */
package com.callenia.android.guruuicomponent.imageload

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

fun <T : Any> readyTarget(callback: (result: GlideResult<T>) -> Unit): Target<T> = object : CustomTarget<T>() {
    // Never reset, so a clear after success is not reported as a failure, and a reused target
    // stays silent.
    var isReturned = false
    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (!isReturned) {
            callback(GlideResult.Failed(errorDrawable))
            isReturned = true
        }
    }

    override fun onResourceReady(
        resource: T,
        transition: Transition<in T>?
    ) {
        if (!isReturned) {
            callback(GlideResult.Success(resource, transition))
            isReturned = true
        }
    }
    override fun onLoadCleared(placeholder: Drawable?) {
        if (!isReturned) {
            callback(GlideResult.Failed(placeholder))
            isReturned = true
        }
    }
}
