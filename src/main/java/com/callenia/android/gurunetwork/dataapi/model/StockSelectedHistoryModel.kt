/*
 * Holds one stock's selection-history entry: its base data, out and in times, selected and target
 * prices, percentage changes and selection count.
 */
package com.callenia.android.gurunetwork.dataapi.model

import com.callenia.android.gurunetwork.hqapi.model.StockBaseDataModel
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that omits any field.
 */
@Serializable
data class StockSelectedHistoryModel(
    var stock: StockBaseDataModel? = null, //股票本身信息
    val outDate: Long? = null, //精选股时间
    val inDate: Long? = null, //入选时间
    val maxNetChange: Double? = null, //入选以来最大涨幅,百分比
    val netChange: Double? = null, //历史同期赛事涨幅,百分比
    val selectedPrice: Double? = null, //入选价格
    val targetPrice: Double? = null, //赛事同期中,设定的目标股价
    val selectedCount: Int? = null, //此股历史入选次数
)
