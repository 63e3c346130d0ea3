/*
 * Describes one news item for kotlinx.serialization; every field is nullable and defaults to null,
 * so missing keys still decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchNewsDetailModel(
    val id: Int? = null,
    val titleDisp: String? = null,
    val contentDisp: String? = null,
    val createDate: Long? = null,
    val typeName: String? = null
)
