/*
 * Declares a GET request for a stock ranking by score net change, decoded as StockRankDataModel;
 * the constructor arguments become the request's parameters.
 */
package com.callenia.android.gurunetwork.checkstock

import com.callenia.android.gurunetwork.checkstock.model.StockRankDataModel
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.webapi.model.StockSortProperty

/**
 * The order value is forwarded as given, with no check against allowed values.
 */
class GetStockRankList(
    sortProperty: StockSortProperty,
    order: String,
    startIndex: Int?,
    endIndex: Int?,
    industryCode: String?
) : API<StockRankDataModel>() {

    override val route = Route.GET("/check-stock/check/list-score-net-change-rank/v1")
    /**
     * The sort key sent is sortProperty.value, not the enum itself; startIndex, endIndex and
     * industryCode may be null, and API decides how null entries are sent.
     */
    override val parameters: Map<String, Any?> = mapOf(
            "sort" to sortProperty.value,
            "order" to order,
            "startIndex" to startIndex,
            "endIndex" to endIndex,
            "industryCode" to industryCode
    )
}
