package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

/**
 * 净值
 */
@Serializable
data class StockPortfolioNetValueMonthModel(
    // 月份
    val month:Long? = null,
    // 月份净值数据
    val elements:List<StockPortfolioNetValueDetailModel>? = null
)
