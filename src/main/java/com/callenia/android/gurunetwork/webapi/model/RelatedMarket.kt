/*
 * Serializable quote record for a related market; every field defaults to null, so keys missing
 * from decoded input simply stay null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class RelatedMarket(
    val market: String? = null,
    val code: String? = null,
    val price: Double? = null,
    val premium: Double? = null,
    val netChange: Double? = null,
    val change: Double? = null
)
