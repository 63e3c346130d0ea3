/*
 * Serializable stock level result holding a score, change text, description, link and a list of
 * titled article links.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode as null.
 */
@Serializable
data class NewStockLevel(
    val score: Double? = null,
    val change: String? = null,
    val describe: String? = null,
    val articles: List<Article>? = null,
    val link: String? = null,
) {
    @Serializable
    data class Article(
        val title: String? = null,
        val link: String? = null,
    )
}
