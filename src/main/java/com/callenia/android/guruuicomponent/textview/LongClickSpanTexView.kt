/*
 * A text view with link movement that drops span clicks after a long press. When the text has
 * clickable spans, the time of ACTION_DOWN is stored. An ACTION_UP more than LONG_CLICK_TIME
 * milliseconds later is consumed without reaching the superclass, so LinkMovementMethod never sees
 * it.
 */
package com.callenia.android.guruuicomponent.textview

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class LongClickSpanTexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var mTime: Long = 0
    val LONG_CLICK_TIME = 500
    init {
        linksClickable = true
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val spannable = getText() ?: return super.onTouchEvent(event)
        if (spannable is Spannable) {
            val spans: Array<ClickableSpan> =
                spannable.getSpans(
                    0,
                    spannable.length,
                    ClickableSpan::class.java
                )
            // Text without clickable spans goes straight to default handling and leaves mTime
            // unchanged.
            if (spans.size == 0) {
                return super.onTouchEvent(event)
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> mTime = System.currentTimeMillis()
                MotionEvent.ACTION_UP ->
                    if (System.currentTimeMillis() - mTime > LONG_CLICK_TIME) {
                        return true
                    }
            }
        }
        return super.onTouchEvent(event)
    }
}
