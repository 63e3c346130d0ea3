package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.Serializable

//[
//    "list": [
//      {
//        "code": "CC111TTW",
//        "market": "CC",
//        "rank": 8,
//        "rank_diff": -1,
//        "type": "moneyflow"
//      },
//    ],
//    "count": 85
//  ]
@Serializable
data class StockRankListModel(
    val list: List<MarketStockRankModel?>? = null,
    val count: Int? = null
)
