package com.callenia.android.gurunetwork.hqapi.model

import com.callenia.android.gurunetwork.dataapi.model.StockCandleKLineModel
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

/**
 * 股票k线 返回结果
 */
@Serializable
class KLineModel(
    val isTrading: Boolean? = null,// 是否交易中
    val market: String? = null,  // 交易所
    val code: String? = null,  // 股票代码
    val name: String? = null,  // 股票名称
    val category: GuruStock.Category? = null,// 股票类型
    val turnoverVolumeUnit: String? = null,// 成交量单位
    val kdata: List<StockCandleKLineModel>? = null,  // k线 数组
)
