/*
 * Serializable pair of label lists; missing keys decode to null, and list entries may themselves
 * be null.
 */
package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

@Serializable
data class FundBasicDetailInfoModel(
    val fundInfo:List<StringLabelModel?>? = null,
    val fundCompany:List<StringLabelModel?>? = null
)
