/*
 * Holds fund search results split into three nullable groups, each with a count and a fund list.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SyntheticFundSearchResult(val byFundNameOrCode: SearchFoundationResultModel? = null, val byStockName: SearchFoundationResultModel? = null, val byManager: SearchFoundationResultModel? = null) {

    /**
     * The list and each fund entry may be null, and a missing key decodes to null.
     */
    @Serializable
    data class SearchFoundationResultModel(
        val totalCount: Int? = null,
        val funds: List<FoundationModel?>? = null,
    )
}
