/*
 * Declares a GET request to the second-industry list endpoint, whose response is decoded as a list
 * of StockIndustryFilterModel.
 */
package com.callenia.android.gurunetwork.checkstock

import com.callenia.android.gurunetwork.checkstock.model.StockIndustryFilterModel
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.Route

class GetStockIndustryFilters : API<List<StockIndustryFilterModel>>() {
    /**
     * No parameters are overridden, so the request is sent with nothing beyond this path.
     */
    override val route = Route.GET("/check-stock/check/list-second-industries")
}
