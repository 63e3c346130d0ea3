/*
 * Serializable wrapper around an optional FoundationModel list; a missing key decodes to null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class HoldingStockFundsModel(
    val list: List<FoundationModel>? = null
)
