package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.Serializable

/**
 * 净涨跌数据模型
 *
 * 表示市场净涨跌统计数据
 */
@Serializable
class StocksNetChangeDataModel(
    var market: String? = null,            // 市场类型
    var code: String? = null,              // 市场代码
    var netChange: Double? = null,         // 净涨跌值
    var name: String? = null               // 市场名称
)
