package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

/**
 * A stock portfolio in the portfolio lists; only its Status is used yet.
 */
@Serializable
class StockPortfolioModel {
    /**
     * Status has its own generated serializer, apart from the outer class.
     */
    @Serializable
    enum class Status
}
