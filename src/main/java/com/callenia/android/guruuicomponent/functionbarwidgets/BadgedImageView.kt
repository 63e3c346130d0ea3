/*
 * Draws a rounded badge over an image, sized from its text and placed by one of three display
 * modes. Each setter stores its value, updates the matching paint or cached text width, and posts
 * a redraw. onMeasure records the width, and both it and onDraw call resetBadge to rebuild
 * badgeRect before drawing. In the text modes that rebuild also sets enableBadge from the text,
 * and in MESSAGE_POINT it clears the text to leave a small dot.
 */
package com.callenia.android.guruuicomponent.functionbarwidgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.textview.FontManager
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import kotlin.math.max

/**
 * Image view that draws a rounded badge, optionally holding text, near its top end.
 */
open class BadgedImageView constructor(
    context: Context,
    attrs: AttributeSet? = null

) : AppCompatImageView(
    context,
    attrs,
    R.style.ToolBarTheme_ImageIcon
) {

    enum class DisplayMode {
        ALIGN_END,
        CENTER_ALIGN_IMAGE_END,
        MESSAGE_POINT,
    }

    var displayMode = DisplayMode.CENTER_ALIGN_IMAGE_END
        set(value) {
            field = value
            postInvalidate()
        }

    var badgeColor = context.getColorCompat(R.color.theme_danger1_color)
        set(value) {
            field = value
            badgePaint.color = value
            postInvalidate()
        }

    var badgeTextColor = context.getColorCompat(R.color.text_onprimary_color)
        set(value) {
            field = value
            textPaint.color = value
            postInvalidate()
        }

    /**
     * Changing this updates the paint and the text width, but badgePaddingHorizon and badgeRadius
     * keep the values derived from the default size at construction.
     */
    var badgeTextSize = DisplayUtil.dip2px(11f)
        set(value) {
            field = value
            textPaint.textSize = value
            textWidth = badgeText?.let { textPaint.measureText(it).toInt() } ?: 0
            postInvalidate()
        }

    /**
     * Returns early on an unchanged value, so the recomputation in resetBadge, which runs on every
     * draw, requests a redraw only when the result flips.
     */
    var enableBadge = true
        set(value) {
            if (field == value) return
            field = value
            postInvalidate()
        }

    var badgeMarginTop = DisplayUtil.dip2px(8f)
        set(value) {
            field = value
            postInvalidate()
        }

    private var badgePointWidth = DisplayUtil.dip2px(8f)

    private val badgePaddingVertical = DisplayUtil.dip2px(1.5f)

    /**
     * Horizontal padding is 28% of the badge's inner height: if the conversions give 1.5 and 11,
     * it is (3 + 11) × 0.28 = 3.92.
     */
    private val badgePaddingHorizon = (badgePaddingVertical * 2 + badgeTextSize) * 0.28f

    /**
     * Half the badge height, so a short badge is drawn as a circle and a longer one as a pill.
     */
    private val badgeRadius = badgeTextSize / 2 + badgePaddingVertical

    private val textPaint = Paint().apply {
        color = badgeTextColor
        isAntiAlias = true
        textSize = badgeTextSize
        typeface = FontManager.Font.CJK.typeface()
    }

    private val badgePaint = Paint().apply {
        color = badgeColor
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private var badgeRect: RectF = RectF()

    private var textWidth = 0

    private var mMeasuredViewWidth: Float? = null

    var paddingRightExtra: Float = 0.0f
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * Numbers above 99 are capped, so "120" becomes "99+", while "5", "abc" or null pass through
     * unchanged; the cached width is then remeasured so resetBadge sizes the badge to the stored
     * string.
     */
    var badgeText: String? = null
        set(value) {
            field = value?.toIntOrNull()?.takeIf {
                it > 99
            }?.let {
                "99+"
            } ?: value

            textWidth = field?.let { textPaint.measureText(it).toInt() } ?: 0

            postInvalidate()
        }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mMeasuredViewWidth = measuredWidth.toFloat()
        resetBadge(measuredWidth.toFloat())
    }


    companion object {
        @JvmStatic
        @BindingAdapter("badgeText")
        fun setBadgeTextByBinding(view: BadgedImageView, text: String?) {
            // A null binding value keeps the current text instead of clearing it.
            text ?: return
            view.badgeText = text
        }
    }

    init {
        attrs?.let {
            // Each current value is passed as the fallback, so missing color attributes keep the
            // defaults; a missing text attribute sets the text to null.
            context.obtainStyledAttributes(it, R.styleable.BadgedImageView)?.apply {
                this.getString(R.styleable.BadgedImageView_badgeImageView_text)
                    .let { text ->
                        this@BadgedImageView.badgeText = text
                    }
                this.getColor(R.styleable.BadgedImageView_badgeImageView_badgeColor,
                    this@BadgedImageView.badgeColor)
                    .let { badgeColor ->
                        this@BadgedImageView.badgeColor = badgeColor
                    }
                this.getColor(R.styleable.BadgedImageView_badgeImageView_badgeTextColor,
                    this@BadgedImageView.badgeTextColor)
                    .let { badgeTextColor ->
                        this@BadgedImageView.badgeTextColor = badgeTextColor
                    }
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Bounds are rebuilt on each draw, so changes to padding, mode or text since the last
        // measure take effect; before the first measure the width falls back to zero.
        resetBadge(mMeasuredViewWidth ?: 0f)

        if (!enableBadge) {
            return
        }

        badgeRect.apply {
            canvas.drawRoundRect(this, badgeRadius, badgeRadius, badgePaint)

            badgeText?.let {
                // The baseline sits one text size below the badge top, leaving twice the vertical
                // padding beneath it.
                canvas.drawText(it,
                    0,
                    it.length,
                    this.left + badgePaddingHorizon,
                    this.top + badgeTextSize,
                    textPaint)
            }
        }
    }

    // Recomputes the badge bounds for the given view width according to the display mode.
    private fun resetBadge(viewWidth: Float) {
        badgeRect.apply {
            if (displayMode == DisplayMode.MESSAGE_POINT) {
                right = viewWidth - (paddingRight + paddingRightExtra)
                left = right - badgePointWidth
                top = badgeMarginTop
                bottom = top + badgePointWidth
                badgeText = ""
            } else {
                // Width is the text plus both horizontal paddings, but never less than the
                // circle's diameter, so empty text gives a circle.
                val width = max(textWidth.toFloat() + badgePaddingHorizon * 2, badgeRadius * 2)
                right = viewWidth.let {
                    if (displayMode == DisplayMode.ALIGN_END) {
                        it
                    } else {
                        // Centres the badge on the padded end edge: for a 100px view, 10px right
                        // padding and a 20px badge, right is 100 and left is 80.
                        it - (paddingRight + paddingRightExtra) + width / 2
                    }
                }
                left = right - width
                top = badgeMarginTop
                bottom = top + (badgeTextSize + badgePaddingVertical * 2)
                // Empty text or "0" hides the badge, overriding any value set from outside.
                enableBadge = !(badgeText.isNullOrEmpty() || badgeText == "0")
            }
        }
    }

}
