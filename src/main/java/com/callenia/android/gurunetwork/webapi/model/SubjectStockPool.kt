/*
 * Decoded stock pool: title and summary may be absent, but stocks are required.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SubjectStockPool(
    val title: String? = null,
    val summary: String? = null,
    val stocks: List<SubjectPoolStockModel>
)
