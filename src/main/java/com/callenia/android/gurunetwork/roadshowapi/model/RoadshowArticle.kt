/*
 * Holds one roadshow article as a serializable record; each field is nullable and defaults to null
 * when missing.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

/**
 * Only content and title are var, so they can change after creation.
 */
@Serializable
data class RoadshowArticle(
    var content: String? = null,
    val createDate: Long? = null,
    var title: String? = null,
    val userId: Int? = null,
    val file: String? = null,
    val id: Int? = null
)
