/*
 * Describes a featured announcement that links a stock to its title, times and routes, as a
 * kotlinx serializable value.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.quoteapi.model.StockBaseData
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input decode as null; only stock can be
 * reassigned after decoding.
 */
@Serializable
data class FeaturedAnnouncementModel(
    val id: Int? = null,
    var stock: StockBaseData? = null,
    val title: String? = null,
    val timestamp: Long? = null,
    val publishTime: Long? = null,
    val companyRoute: String? = null,
    val detailRoute: String? = null,
    val type: String? = null,
    val typeName: String? = null,
)
