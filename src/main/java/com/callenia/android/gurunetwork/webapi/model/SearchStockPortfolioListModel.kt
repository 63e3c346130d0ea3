/*
 * Carries a serializable stock-portfolio search result: a total count and a list of items, each
 * null when absent from the input.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.portfolio.model.SearchStockPortfolioModel
import kotlinx.serialization.Serializable

@Serializable
data class SearchStockPortfolioListModel(
    val totalCount: Int? = null,
    val list: List<SearchStockPortfolioModel?>? = null,
)
