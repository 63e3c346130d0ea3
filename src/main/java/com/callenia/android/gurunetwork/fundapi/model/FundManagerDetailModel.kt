/*
 * Pairs one fund manager's profile with their fund list, and any field missing from the input
 * deserializes as null.
 */
package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

@Serializable
data class FundManagerDetailModel(
    val fundManager: FundManagerInfoModel? = null,
    val fundList: List<FundManagerStockModel?>? = null,
)
