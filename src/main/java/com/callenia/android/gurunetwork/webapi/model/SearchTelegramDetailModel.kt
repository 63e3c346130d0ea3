/*
 * One search result entry for kotlinx.serialization; each field defaults to null, so absent keys
 * still decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchTelegramDetailModel(
    val id: Int? = null,
    val createTime: Long? = null,
    val titleDisp: String? = null,
    val contentDisp: String? = null
)
