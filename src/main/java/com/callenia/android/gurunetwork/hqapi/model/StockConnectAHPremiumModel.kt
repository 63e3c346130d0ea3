/*
 * Serializable payload holding a nullable list of item records with a count and timestamp; every
 * property defaults to null, so absent keys decode as null.
 */
package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.Serializable

@Serializable
data class StockConnectAHPremiumModel(
    var list: List<StockConnectAHPremiumItem?>? = null,
    val count: Int? = null,
    val timestamp: Long? = null
) {

    @Serializable
    data class StockConnectAHPremiumItem(
        val name: String? = null,
        val market: String? = null,
        val code: String? = null,
        val hsPrice: Double? = null,
        val hkPrice: Double? = null,
        val hsNetChange: Double? = null,
        val hkNetChange: Double? = null,
        val premium: Double? = null
    )
}
