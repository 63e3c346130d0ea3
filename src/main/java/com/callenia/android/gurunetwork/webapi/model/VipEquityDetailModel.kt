/*
 * Serializable equity detail with nested purchase info; each field defaults to null, so missing
 * JSON keys still decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class VipEquityDetailModel(
    val coverImage: String? = null,
    val equityId: String? = null,
    val summary: String? = null,
    val title: String? = null,
    val purchaseInfo: PurchaseInfo? = null,
)
