/*
 * Serializable holder of an optional route, summary and purchase details, each defaulting to null
 * when absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class PreferredStockInfo(
    var route: String? = null,
    val summary: String? = null,
    val purchaseInfo: PurchaseInfo? = null,
)
