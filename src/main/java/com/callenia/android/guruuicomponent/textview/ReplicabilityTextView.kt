/*
 * A TextView that, when maxLines cuts its text off, paints a gradient patch at the end of the last
 * shown line and draws a custom ellipsis string over it. On long press it copies a separately set
 * string to the clipboard. onDraw lets the superclass draw the text, then shifts the canvas by the
 * total padding and draws the patch in layout coordinates. The filled rectangle is kept in
 * gradientRect, so the gesture detector fed by onTouchEvent can tell a tap on the ellipsis from a
 * tap on a ClickableSpan.
 */
package com.callenia.android.guruuicomponent.textview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GestureDetectorCompat
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.callenia.android.guruuicomponent.utils.ToastUtils
import com.yl.lib.privacy_proxy.PrivacyProxyCall

class ReplicabilityTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Blank text turns the custom ellipsis off; this setter and the two colour setters below post
     * a redraw so changes show without a new layout.
     */
    var ellipsisText: String = ""
        set(value) {
            field = value
            postInvalidate()
        }

    var ellipsisColor: Int = Color.parseColor("#386ff2")
        set(value) {
            field = value
            postInvalidate()
        }

    var ellipsisCoverColor: Int = context.getColorCompat(R.color.bg_medium_color)
        set(value) {
            field = value
            postInvalidate()
        }

    private val gradientPaint = Paint()
    private val gradientRect = RectF()
    /**
     * Pixel width over which the patch fades from transparent to the cover colour; the start
     * padding below pushes the patch further left of the ellipsis text.
     */
    private val gradientTranslucentWidth = DisplayUtil.dip2px(10)
    private val ellipsisStartPadding = DisplayUtil.dip2px(5)

    /**
     * Called when a single tap lands inside the ellipsis patch; such taps are consumed and do not
     * reach ClickableSpans.
     */
    var ellipsisClickedListener: (() -> Unit)? = null

    private var originalMaxLines = Int.MAX_VALUE
    private var isExpanded: Boolean = false

    private val gestureDetector =
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onLongPress(e: MotionEvent) {
                copyContent()
            }

            override fun onSingleTapUp(event: MotionEvent): Boolean {
                // The touch point is moved into layout coordinates, the same space onDraw uses
                // after translating by the total padding, so it can be compared with gradientRect.
                if (gradientRect.contains(
                        event.x - totalPaddingLeft + scrollX,
                        event.y - totalPaddingTop + scrollY
                    )
                ) {
                    ellipsisClickedListener?.invoke()
                    return true
                }
                val text = text ?: return false
                val spanned = text.safeCast(Spanned::class) ?: return false

                val x = event.x - totalPaddingLeft + scrollX
                val y = event.y - totalPaddingTop + scrollY
                // Finds the character under the tap; a ClickableSpan covering that offset gets the
                // click, otherwise the tap is left unhandled.
                val line = layout.getLineForVertical(y.toInt())
                val offset = layout.getOffsetForHorizontal(line, x)

                spanned.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()?.run {
                    onClick(this@ReplicabilityTextView)
                    return true
                }
                return false
            }
        })


    /**
     * Text put on the clipboard on long press, independent of the shown text; blank means long
     * press copies nothing.
     */
    var copyContent: String = ""

    init {
        // Property initializers run after the superclass constructor, which may already have
        // applied maxLines from XML; the Int.MAX_VALUE initializer then overwrote it, so the
        // current value is read back here.
        originalMaxLines = maxLines
        isLongClickable = true
    }

    private fun setExpanded(value: Boolean) {
        isExpanded = value
        setMaxLines(if (isExpanded) Int.MAX_VALUE else originalMaxLines)
        postInvalidate()
    }

    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        this.originalMaxLines = maxLines
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event first; when it handles a tap on the ellipsis or on a span,
        // the superclass never gets the event.
        val consumed = gestureDetector.onTouchEvent(event)
        if (consumed) return true
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(totalPaddingLeft.toFloat(), totalPaddingTop.toFloat())
        drawCustomEllipsis(canvas)
        canvas.restore()
    }

    // Covers the end of the last visible line with a gradient and draws the ellipsis text on top of it
    private fun drawCustomEllipsis(canvas: Canvas) {
        // Cleared on every draw so that an old rectangle stops catching taps once no ellipsis is
        // drawn.
        gradientRect.setEmpty()
        val layout1 = layout ?: return
        // Last visible line: maxLines 3 with 5 laid-out lines gives 2. A non-positive maxLines
        // falls back to the last laid-out line, and the result never goes below 0.
        val lineIndex = ((if (maxLines > 0) maxLines.coerceAtMost(
            layout1.lineCount
        ) else layout1.lineCount) - 1).coerceAtLeast(0)

        // Nothing is drawn when the ellipsis text is blank, or when every line fits within
        // maxLines and the layout put no ellipsis on the last line.
        if (ellipsisText.isBlank() || (layout1.lineCount <= maxLines && layout1.getEllipsisCount(
                lineIndex
            ) == 0)
        ) return

        // Copy of the view's paint, so the ellipsis keeps the same font and size but gets its own
        // colour.
        val textPainter = Paint(paint)
        textPainter.color = ellipsisColor
        val ellipsisWidth = textPainter.measureText(ellipsisText)
        // The ellipsis goes right after the last line if it fits before the widest line's right
        // edge; otherwise it ends at that edge. With widest edge 300, width 40 and the last line
        // ending at 280, the gap of 20 is too small, so drawing starts at 260; a last line ending
        // at 200 starts it at 200.
        val maxLineRight = (0..lineIndex).map { layout1.getLineRight(it) }.max()
        var ellipsisRight = maxLineRight
        if (ellipsisRight - layout1.getLineRight(lineIndex) < ellipsisWidth) {
            ellipsisRight -= ellipsisWidth
        } else {
            ellipsisRight = layout1.getLineRight(lineIndex)
        }
        // Offset from line spacing, added to top, bottom and baseline so the patch and the text
        // move together.
        val extraSpace = getLineExtraHeight(lineIndex)

        gradientRect.apply {
            top = layout1.getLineTop(lineIndex) + extraSpace
            bottom = layout1.getLineBottom(lineIndex) + extraSpace
            left = ellipsisRight - gradientTranslucentWidth - ellipsisStartPadding
            right = maxLineRight
        }


        // The gradient spans only the translucent width at the patch's left; CLAMP fills the rest
        // with the solid cover colour, hiding the text underneath.
        gradientPaint.shader = LinearGradient(
            gradientRect.left, gradientRect.top,
            gradientRect.left + gradientTranslucentWidth, gradientRect.top,
            Color.TRANSPARENT, ellipsisCoverColor,
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(gradientRect, gradientPaint)
        canvas.drawText(
            ellipsisText,
            ellipsisRight,
            layout1.getLineBaseline(lineIndex) + extraSpace,
            textPainter
        )
    }

    private fun getLineExtraHeight(lineHeight: Int): Float {
        // spacingAdd plus the excess of spacingMultiplier over 1 times the argument, then moved
        // half a pixel away from zero: spacingAdd 4 with multiplier 1 gives 4.5.
        val extraHeight =
            layout.spacingAdd + (layout.spacingMultiplier - 1) * lineHeight
        return if (extraHeight >= 0) extraHeight + 0.5f else -(-extraHeight + 0.5f)
    }

    private fun copyContent() {
        // When copyContent is blank, nothing is copied and no toast is shown.
        if (copyContent.isBlank()) return
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard write goes through PrivacyProxyCall.Proxy, then a success toast follows.
        PrivacyProxyCall.Proxy.setPrimaryClip(cmb, ClipData.newPlainText("glh", copyContent))
        ToastUtils.showTipsOk(context.resources.getString(R.string.clip_success_prompt))
    }


    /**
     * Lifts the line limit so the whole text shows; with nothing cut off, drawCustomEllipsis
     * returns before drawing.
     */
    fun expand() {
        setExpanded(true)
    }

}
