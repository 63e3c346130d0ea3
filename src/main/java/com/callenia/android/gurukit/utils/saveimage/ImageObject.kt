/*
 * Keeps the old package name usable by aliasing ImageObject to the base-extensions type.
 */
package com.callenia.android.gurukit.utils.saveimage

@Deprecated(
    "replace with com.callenia.android.baseextensions.image.ImageObject",
    ReplaceWith("com.callenia.android.baseextensions.image.ImageObject")
)
typealias ImageObject = com.callenia.android.baseextensions.image.ImageObject
