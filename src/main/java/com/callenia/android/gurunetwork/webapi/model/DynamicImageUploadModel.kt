/*
 * Sealed base type; each subtype must supply path and module strings.
 */
package com.callenia.android.gurunetwork.webapi.model

sealed class DynamicImageUploadModel {
    abstract val path: String
    abstract val module: String
}
