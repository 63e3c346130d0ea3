/*
 * Serializable article-subject record whose nullable, null-defaulted fields let payloads with
 * missing keys still decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class ArticleSubject(
    val id: Int? = null,
    val name: String? = null,
    val link: String? = null,
    val coverImageUrl: String? = null
)
