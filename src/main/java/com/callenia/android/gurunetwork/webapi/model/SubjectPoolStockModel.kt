/*
 * Describes one stock record decoded with kotlinx.serialization, with its nested subject entries;
 * every field is nullable and defaults to null, so absent keys decode without error.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SubjectPoolStockModel(
    val code: String? = null,
    val content: String? = null,
    val market: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val netChange: Double? = null,
    val negotiateMarketValue: Double? = null,
    val subjects: List<Subject>? = null
) {
    /**
     * Each element of the subjects list decodes into this type, with the same optional-field rule.
     */
    @Serializable
    data class Subject(
        val link: String? = null,
        val name: String? = null,
        val subjectId: Int? = null,
    )
}
