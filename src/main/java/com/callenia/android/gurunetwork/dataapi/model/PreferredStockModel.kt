/*
 * Serializable count plus nullable list; missing fields decode as null defaults.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
data class PreferredStockModel(
    val count: Int? = null,
    var list: List<PreferredStockTempModel?>? = null
)
