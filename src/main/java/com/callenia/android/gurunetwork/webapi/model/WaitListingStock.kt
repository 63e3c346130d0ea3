/*
 * Holds one stock waiting to list; every field defaults to null, so kotlinx.serialization decodes
 * JSON lacking any of these keys without failing.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.hqapi.model.StockBaseDataModel
import kotlinx.serialization.Serializable

@Serializable
data class WaitListingStock(
    val stock: StockBaseDataModel? = null,
    val level: NewStockLevel? = null,
    val issuePrice: Double? = null,
    val subscriptionMultiple: String? = null,
    val hiddenExchange: Long? = null,
    val marketTime: Long? = null
)
