/*
 * A text view that paints its glyphs with a vertical linear gradient. Colors come from the
 * textGradientStartColor and textGradientEndColor attributes and fall back to the resource colors.
 * onSizeChanged builds the shader for the new height, and onDraw installs it on the paint before
 * the text is drawn.
 */
package com.callenia.android.guruuicomponent.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R

class GradientTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatTextView(context, attrs, defStyleAttr) {
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    private  var linearGradient: LinearGradient? = null
    private var startColor:Int = this.context.getColorCompat(R.color.vip_label_gradient_start)
    private var endColor:Int = this.context.getColorCompat(R.color.vip_label_gradient_end)
    init {

        attrs?.also {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.GradientTextView)
            // Read with getInt, so the attribute is taken as a raw color integer, with the
            // resource color as the default.
            startColor = typeArray.getInt(R.styleable.GradientTextView_textGradientStartColor, startColor)
            endColor = typeArray.getInt(R.styleable.GradientTextView_textGradientEndColor, endColor)
            typeArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs from y=0 to the view height with CLAMP. For h=100, the start color is
        // at the top edge and the end color is at the bottom edge.
        linearGradient = LinearGradient(0f, 0f, 0F, h.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        // Before the first size change linearGradient is null, and the text draws with the plain
        // paint.
        linearGradient?.also { paint.shader = it }
        super.onDraw(canvas)
    }

    /**
     * The colors are stored, so a later size change rebuilds the gradient from startColor and
     * endColor again. Uses measuredHeight, which is 0 before the first measure.
     */
    fun setGradientColor(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        linearGradient = LinearGradient(0f, 0f, 0F, measuredHeight.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
        invalidate()
    }
}
