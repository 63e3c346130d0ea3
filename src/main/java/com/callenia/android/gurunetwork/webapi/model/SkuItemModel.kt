/*
 * Holds one SKU item for kotlinx.serialization; every property is nullable with a null default, so
 * a missing key decodes to null instead of failing.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SkuItemModel(
    val id: Int? = null,
    val coverImageUrls: List<String>? = null,
    val currentPrice: Double? = null,
    val stockQuantity: Int? = null,
    val route: String? = null,
    val title: String? = null,
    val summary: String? = null,
    val exchangeDesc: String? = null,
    val shippingInstructions: String? = null,
)
