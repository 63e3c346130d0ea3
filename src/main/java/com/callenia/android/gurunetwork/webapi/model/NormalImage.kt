/*
 * Upload model for an image path whose module is always community.
 */
package com.callenia.android.gurunetwork.webapi.model

data class NormalImage(override val path: String) : DynamicImageUploadModel() {
    override val module
        get() = "community"
}
