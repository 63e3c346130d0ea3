/*
 * Describes quote-service requests as a sealed family of TargetType values; each subclass builds
 * its path from constructor arguments and may override parameters or method, which a caller reads
 * to issue the request.
 */
package com.callenia.android.gurunetwork.quoteapi

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.networking.TargetType
import com.github.kittinunf.fuel.core.Method

sealed class QuoteAPI : TargetType {

    class StockConnectChangeRank(direction: String) : QuoteAPI() {
        override val path: String = "/hq/net-change/board/$direction"
    }

    class StockConnectHistoryChart(direction: String, type: String, timestamp: Long? = null) : QuoteAPI() {
        override val path: String = "/data/api/hkshsz-connect-chart/$direction/$type/v2"

        /**
         * The timestamp may be null and is still put into the map, while count is fixed at 500.
         */
        override val parameters: Map<String, Any?>? = mapOf(
                "timestamp" to timestamp,
                "count" to 500L)
    }

    class QueryStockBaseData(param: List<String>) : QuoteAPI() {
        override val path: String = "/quote/api/stocks/base-data"
        /**
         * Codes are joined with commas, so ["A", "B"] is sent as "A,B".
         */
        override val parameters: Map<String, String>? = mapOf(
                "stockCodes" to param.joinToString(","))
    }

    class StockPoolKLine(subjectId: Int) : QuoteAPI() {
        override val path: String = "/quote/api/subject/$subjectId/kline"
    }

    class CapitalFlowIn(stocks: List<GuruStock>) : QuoteAPI() {
        override val path: String = "/quote/api/stocks/capital-inflow"

        override val parameters: Map<String, Any>? = mapOf(
                "stocks" to stocks
        )
        /**
         * This is the only request here that overrides method, sending the stock list as a POST.
         */
        override val method: Method = Method.POST
    }
}
