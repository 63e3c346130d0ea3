/*
 * Image upload model that pairs a path with the fixed module "moment".
 */
package com.callenia.android.gurunetwork.webapi.model

data class MomentImage(
    override val path: String,
) : DynamicImageUploadModel() {
    override val module: String = "moment"
}
