package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

/**
 * 业绩表现趋势
 */
@Serializable
data class PerformanceTrendModel(
    /** 该基金 */
    val curFund: Double? = null,
    /** 上证指数 */
    val shanghaiStockIndex: Double? = null,
    /** 沪深 300 */
    val hushen300: Double? = null,
    val timestamp: Long? = null,
)
