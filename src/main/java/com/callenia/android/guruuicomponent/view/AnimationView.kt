/*
 * Shows an image resource in a badged image view and plays it as a frame animation; initView must
 * run first, otherwise start and stop do nothing.
 */
package com.callenia.android.guruuicomponent.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet

import com.callenia.android.guruuicomponent.functionbarwidgets.BadgedImageView

class AnimationView(context: Context, attrs: AttributeSet? = null) : BadgedImageView(context, attrs) {

    private var animationDrawable: AnimationDrawable? = null

    fun initView(resource: Int) {
        setImageResource(resource)
        // A drawable that is not an AnimationDrawable leaves this null, so start and stop do
        // nothing.
        animationDrawable = drawable as? AnimationDrawable
    }

    fun start() {
        animationDrawable?.start()
    }

    fun stop() {
        animationDrawable?.stop()
    }
}
