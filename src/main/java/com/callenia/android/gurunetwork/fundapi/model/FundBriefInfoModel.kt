/*
 * Serializable grouping of label rows, manager entries and an investment distribution; each field
 * becomes null when its key is absent.
 */
package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

@Serializable
data class FundBriefInfoModel(
    val fundInfo:List<StringLabelModel?>? = null,
    val fundManagerList:List<FundManagerInfoModel?>? = null,
    val investDistribution: FundInvestDistributionModel? = null,
)
