/*
 * Turns the text from start to end into a link that calls GuruRouter with route when tapped and is
 * drawn in a fixed blue without underline.
 */
package com.callenia.stockcheck.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.callenia.android.gurukit.utils.router.GuruRouter

fun Spannable.setClickableSpan(context: Context, route: String?, start: Int, end: Int) {
    // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not join the link.
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            GuruRouter.route(context, route)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = Color.parseColor("#386ff2")
        }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
