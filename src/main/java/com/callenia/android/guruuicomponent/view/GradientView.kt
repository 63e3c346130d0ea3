package com.callenia.android.guruuicomponent.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.DisplayUtil

class GradientView : View {

    enum class Orientation {
        TOP_BOTTOM,   // draw the gradient from the top to the bottom
        TR_BL,        // draw the gradient from the top-right to the bottom-left
        RIGHT_LEFT,   // draw the gradient from the right to the left
        BR_TL,        // draw the gradient from the bottom-right to the top-left
        BOTTOM_TOP,   // draw the gradient from the bottom to the top
        BL_TR,        // draw the gradient from the bottom-left to the top-right
        LEFT_RIGHT,   //draw the gradient from the left to the right
        L_BR,         //draw the gradient from the top-left to the bottom-right
    }

    private var startColor: Int = -1

    private var endColor: Int = -1

    private var orientation: Orientation = Orientation.TOP_BOTTOM

   var radius: Float = 0.0F
       set(value) {
           field = value
           prepare()
       }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttrs(attrs, defStyleAttr, defStyleRes)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) :super(context, attrs) {
        initAttrs(attrs, 0, 0)
    }

    /**
     * No background is built here; it appears only once radius is set or updateColors runs.
     */
    constructor(context: Context) :super(context)

    /**
     * Radius is assigned last on purpose: its setter rebuilds the background, so colors and
     * orientation must already be set.
     */
    constructor(context: Context, startColor: Int, endColor: Int, orientation: Orientation = Orientation.TOP_BOTTOM, radius: Float = 0.0F) : this(context) {
        this.startColor = startColor
        this.endColor = endColor
        this.orientation = orientation
        this.radius = radius
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.GradientView, defStyleAttr, defStyleRes).apply {
            startColor = getColor(R.styleable.GradientView_gradientStartColor, Color.TRANSPARENT)
            endColor = getColor(R.styleable.GradientView_gradientEndColor, Color.TRANSPARENT)
            // An out-of-range ordinal falls back to TOP_BOTTOM instead of throwing.
            orientation = Orientation.values().getOrNull(getInteger(R.styleable.GradientView_gradientOrientation, 0)) ?: Orientation.TOP_BOTTOM
            // Setting radius rebuilds the background immediately, so the colors must be read
            // before it.
            radius = getFloat(R.styleable.GradientView_gradientRadius, radius)
            recycle()
        }
        prepare()
    }

    private fun prepare() {
        // Orientations are matched to GradientDrawable's enum by name, ignoring case; any name
        // without a match draws TOP_BOTTOM.
        GradientDrawable(GradientDrawable.Orientation::class.java.enumConstants?.find {
            it.name.equals(if (orientation == Orientation.L_BR) "TL_BR" else orientation.name, ignoreCase = true)
        } ?: GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)).apply {
            // Radius is held in dp and converted to pixels here, so the same value gives the same
            // rounding across screen densities.
            cornerRadius = DisplayUtil.dip2px(radius)
            background = this
        }
    }

    fun updateColors(startColor: Int, endColor: Int, radius: Float? = null) {
        this.startColor = startColor
        this.endColor = endColor
        // A null radius keeps the current one; a non-null radius rebuilds once through the setter
        // and again below.
        radius?.let {
            this.radius = radius
        }
        prepare()
    }
}
