package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a JSON object missing any of these keys still
 * decodes.
 */
@Serializable
data class DynamicFileModel(
    // Name
    val name: String? = null,
    // Disp Name
    val nameDisp: String? = null,
    // Url
    val url: String? = null,
    // File Size
    val size: Long? = null,
    // Ext
    val extension: String? = null,
    // Timestamp
    val createTimestamp: Long? = null,
    // Dynamic Id
    val dynamicId: Int? = null,

    val momentId: Int? = null
)
