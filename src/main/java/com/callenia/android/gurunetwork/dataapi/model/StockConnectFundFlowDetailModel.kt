/*
 * Holds one stock's fund-flow detail for kotlinx serialization; every field defaults to null, so a
 * key missing from the input stays null instead of failing decoding.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

/**
 * 陆港通个股资金流详情
 */
@Serializable
class StockConnectFundFlowDetailModel {
    val market: String? = null
    val code: String? = null
    val name: String? = null
    val netChange: Double? = null        // 增减仓
    val price: Double? = null            // 价格
    val timestamp: Long? = null          // 时间戳
    val positionCost: Double? = null     // 持仓成本
    val profit: Double? = null           // 持仓盈亏
    val holdingRatio: Double? = null     // 持股占比
}
