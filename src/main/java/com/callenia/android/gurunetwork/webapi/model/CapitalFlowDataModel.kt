/*
 * Serializable payload with an optional GuruStock list and an optional count; absent fields decode
 * as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

@Serializable
data class CapitalFlowDataModel(
    val list: List<GuruStock>? = null,
    val count: Int? = null
)
