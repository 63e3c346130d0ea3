/*
 * Serializable stock entry combining base stock data with level, IPO price (as text), issue volume
 * and deadDate; every field defaults to null, so absent JSON keys still decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.hqapi.model.StockBaseDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ApplyListingStock(
    val stock: StockBaseDataModel? = null,
    val level: NewStockLevel? = null,
    val ipoPrice: String? = null,
    val issueVolume: Long? = null,
    val deadDate: Long? = null
)
