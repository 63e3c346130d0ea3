/*
 * Serializable pair of nullable fields; missing keys decode as null.
 */
package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

@Serializable
data class FundRankListCategoryModel(
    val fundType: String? = null,
    val fundTypeCode: Int? = null,
)
