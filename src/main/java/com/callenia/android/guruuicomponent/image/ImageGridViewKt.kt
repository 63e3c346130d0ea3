/*
 * Binds the setImages attribute to imageURLs, treating a null list as empty.
 */
@file:JvmName("ImageGridViewKt")

package com.callenia.android.guruuicomponent.image

import androidx.databinding.BindingAdapter

@BindingAdapter("setImages")
fun ImageGridView.setImages(images: List<String>?) {
    this.imageURLs = images ?: emptyList()
}
