/*
 * A serializable holder for a nullable list of FoundationModel entries and a count.
 */
package com.callenia.android.gurunetwork.fundapi.model

import com.callenia.android.gurunetwork.webapi.model.FoundationModel
import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when either key is missing.
 */
@Serializable
data class FundRankListModel(
    val list: List<FoundationModel?>? = null,
    val count: Int? = null
)
