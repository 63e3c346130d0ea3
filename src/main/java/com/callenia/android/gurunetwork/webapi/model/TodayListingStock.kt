/*
 * Serializable holder pairing a StockBaseDataModel with a level and issue figures: price, volume,
 * pe and purchase ceiling.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.hqapi.model.StockBaseDataModel
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that leaves out any
 * key.
 */
@Serializable
data class TodayListingStock(
    val stock: StockBaseDataModel? = null,
    val level: NewStockLevel? = null,
    val issuePrice: Double? = null,
    val issueVolume: Long? = null,
    val pe: Double? = null,
    val purchaseCeiling: Double? = null,
)
