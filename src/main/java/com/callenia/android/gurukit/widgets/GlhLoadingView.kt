/*
 * Custom loading indicator that inflates its own layout, can show a prompt from the prompt style
 * attribute, and plays an animated GIF through Glide only while the view is actually on screen.
 * The showing flag stops repeated visibility callbacks from restarting a running animation or
 * clearing it twice.
 */
package com.callenia.android.gurukit.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.callenia.android.gurukit.R

class GlhLoadingView : RelativeLayout {
  private var promptStc = ""
  /**
   * Lazy so the lookup waits until initView has inflated the layout into this view.
   */
  val loading by lazy { findViewById<ImageView>(R.id.loading_iv) }
  private val promptView by lazy { findViewById<TextView>(R.id.loading_text) }
  var showing = false

  /**
   * This constructor reads no attributes, so promptStc stays empty and the layout's own prompt
   * text is kept.
   */
  constructor(context: Context) : super(context, null) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
          : super(context, attrs, defStyle) {
    val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.GlhLoadingView,
            defStyle, 0)
    promptStc = array.getString(R.styleable.GlhLoadingView_prompt) ?: ""
    array.recycle()
    this.initView()
  }

  private fun initView() {
    View.inflate(context, R.layout.layout_glh_loading, this)
    // Only an explicit non-empty prompt replaces the inflated text.
    if (!TextUtils.isEmpty(promptStc)) {
      promptView.text = promptStc
    }
  }

  fun setPrompt(str: String) {
    promptView.text = str
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // isShown also requires every ancestor to be visible and the view to be attached, so a hidden
    // parent stops the animation too.
    if (isShown) {
      if (!showing) {
        showing = true
        // Clears any earlier request on the image view before starting the GIF.
        Glide.with(context).clear(loading)
        Glide.with(context).asGif()
                .transition(DrawableTransitionOptions.withCrossFade())
                .load(R.drawable.glh_loading)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(loading)
      }

    } else {
      if (showing) {
        showing = false
        Glide.with(context).clear(loading)
      }
    }
  }
}
