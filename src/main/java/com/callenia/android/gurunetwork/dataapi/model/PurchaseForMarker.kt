/*
 * Serializable holder of four mutable, nullable price figures that extends CapitalFlow; any field
 * missing from decoded input stays null.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseForMarker(
    var buyBack: Double? = null,
    var priceIncrease: Double? = null,
    var priceReduce: Double? = null,
    var priceClose: Double? = null,
) : CapitalFlow()
