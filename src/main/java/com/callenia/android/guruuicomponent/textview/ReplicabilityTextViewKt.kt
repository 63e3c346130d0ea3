/*
 * Data-binding adapters that let layouts set a ReplicabilityTextView's ellipsis tap listener,
 * ellipsis text and cover colour. The text and colour setters also redraw the view.
 */
@file:JvmName("ReplicabilityTextViewKt")

package com.callenia.android.guruuicomponent.textview

import androidx.databinding.BindingAdapter

@BindingAdapter("onEllipsisClicked")
fun ReplicabilityTextView.setOnEllipsisClicked(click: (() -> Unit)?) {
    ellipsisClickedListener = click
}

@BindingAdapter("ellipsisText")
fun ReplicabilityTextView.setEllipsisText(text: String) {
    ellipsisText = text
}

@BindingAdapter("ellipsisCoverColor")
fun ReplicabilityTextView.setEllipsisCoverColor(color: Int) {
    ellipsisCoverColor = color
}
