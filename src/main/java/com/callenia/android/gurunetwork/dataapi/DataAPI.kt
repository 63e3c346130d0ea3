/*
 * Describes the market-data endpoints as one small class per request, nested inside the sealed
 * DataAPI. Most nested classes extend API, with the expected response model as the type argument.
 * They set a Route.GET path and, for some, a parameters map of query values. Each constructor
 * argument either goes into the path string or becomes a value in that map. Two classes extend
 * DataAPI itself and override only path. Three API subclasses also override path rather than
 * route. No class holds anything beyond the values fixed when it is constructed.
 */
package com.callenia.android.gurunetwork.dataapi

import com.callenia.android.gurunetwork.dataapi.model.CapitalDistributionBean
import com.callenia.android.gurunetwork.dataapi.model.CapitalFlowForMarket
import com.callenia.android.gurunetwork.dataapi.model.CapitalFlowForStock
import com.callenia.android.gurunetwork.dataapi.model.CombinedIncomeInterval
import com.callenia.android.gurunetwork.dataapi.model.CombinedIncomeModel
import com.callenia.android.gurunetwork.dataapi.model.CoreAssertModel
import com.callenia.android.gurunetwork.dataapi.model.CoreAssertStock
import com.callenia.android.gurunetwork.dataapi.model.HKSEStockInfo
import com.callenia.android.gurunetwork.dataapi.model.PreferredStockDetailModel
import com.callenia.android.gurunetwork.dataapi.model.PreferredStockModel
import com.callenia.android.gurunetwork.dataapi.model.ShortDataDetail
import com.callenia.android.gurunetwork.dataapi.model.ShortSaleTable
import com.callenia.android.gurunetwork.dataapi.model.ShortSelling
import com.callenia.android.gurunetwork.dataapi.model.StockConnectDealTopModel
import com.callenia.android.gurunetwork.dataapi.model.StockConnectFundFlowChartModel
import com.callenia.android.gurunetwork.dataapi.model.StockConnectFundFlowDetailModel
import com.callenia.android.gurunetwork.dataapi.model.StockConnectFundFlowHistoryModel
import com.callenia.android.gurunetwork.dataapi.model.StockConnectFundFlowModel
import com.callenia.android.gurunetwork.dataapi.model.StockSelectedHistoryList
import com.callenia.android.gurunetwork.dataapi.model.StockSelectedHistorySort
import com.callenia.android.gurunetwork.dataapi.model.TimeSelectRangeLimitModel
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType

/**
 * Because DataAPI is sealed, its only subtypes are the nested classes that extend it directly,
 * which are RecentHoldPositionChange and GetShortSaleWarning. The API subclasses are only grouped
 * under its name.
 */
sealed class DataAPI : TargetType {

    /**
     * monthCount becomes a path segment. For example, 6 gives /data/api/market-flow/list/6.
     */
    class MarketCapitalFlow(monthCount: Int) : API<List<CapitalFlowForMarket>>() {
        override val route = Route.GET(path = "/data/api/market-flow/list/$monthCount")
    }

    /**
     * This class supplies a plain path rather than a Route. market and code fill two segments, so
     * hk and 00700 give /data/api/hk/capital-flow/inflow/00700/v1.
     */
    class RecentHoldPositionChange(market: String, code: String) : DataAPI() {
        override val path = "/data/api/$market/capital-flow/inflow/$code/v1"
    }

    class StockCapitalFlow(monthCount: Int, stockCode: String) : API<List<CapitalFlowForStock>>() {
        override val route = Route.GET(path = "/data/api/hk-stock-flow/list/$monthCount/$stockCode")
    }

    class GetTimeRangeLimit : API<TimeSelectRangeLimitModel>() {
        override val route = Route.GET(path = "/data/api/stock-flow-distribution/selectable-time")
    }

    class GetCapitalDistribution(
        startTimestamp: Long,
        endTimestamp: Long,
    ) : API<List<CapitalDistributionBean>>() {
        override val route = Route.GET(path = "/data/api/stock-flow-distribution/table/list")
        /**
         * The two timestamps are sent as query values, not path segments. Their keys,
         * startTradeDateTimestamp and endDateTimestamp, go out exactly as spelled here.
         */
        override val parameters = mapOf(
            "startTradeDateTimestamp" to startTimestamp,
            "endDateTimestamp" to endTimestamp
        )
    }

    class GetShortSaleTableData(
        monthCount: Int,
        stockType: String?,
        stockCode: String?,
    ) : API<ShortSaleTable>() {
        /**
         * The nullable arguments are placed straight into the path by the string template, so a
         * null argument appears as the text null. For example, 3, null and 00700 give
         * /data/api/short-data/table/3/null/00700.
         */
        override val route = Route.GET(
            path = "/data/api/short-data/table/$monthCount/$stockType/$stockCode",
        )
    }

    class GetShortSellList(
        monthCount: Int,
        stockType: String?,
        stockCode: String?,
    ) : API<List<ShortSelling>>() {
        /**
         * This uses the same segment order and the same null handling as GetShortSaleTableData,
         * but under list instead of table.
         */
        override val route = Route.GET(path = "/data/api/short-data/list/$monthCount/$stockType/$stockCode")
    }

    class GetShortDataDetail(
        stockType: String?,
        stockCode: String?,
    ) : API<ShortDataDetail>() {
        /**
         * There is no month segment here, only stockType followed by stockCode.
         */
        override val route = Route.GET(path = "/data/api/short-position/table/$stockType/$stockCode")
    }

    class GetShortSaleWarning : DataAPI() {
        override val path = "/data/api/sell-warning"
    }

    class StockConnectDealTopRank(
        startIndex: Int?,
        endIndex: Int?,
        sort: String,
        order: String,
        direction: String,
        exchange: String,
    ) : API<StockConnectDealTopModel>() {
        override val route = Route.GET(path = "/data/api/active-shares-top10/board/v2")
        /**
         * startIndex and endIndex may be null and are put into the map unchanged. The remaining
         * values are required strings passed as given. mapOf keeps this insertion order.
         */
        override val parameters = mapOf(
            "startIndex" to startIndex,
            "endIndex" to endIndex,
            "sort" to sort,
            "order" to order,
            "direction" to direction,
            "exchange" to exchange
        )
    }

    class StockConnectFundFlow(
        startIndex: Int?,
        endIndex: Int?,
        sort: String,
        order: String,
        direction: String,
        days: Int,
    ) : API<StockConnectFundFlowModel>() {
        override val route = Route.GET(path = "/data/api/net-capital-flow/board/v2")
        /**
         * This takes the same paging and sort keys as StockConnectDealTopRank, with days in place
         * of exchange.
         */
        override val parameters = mapOf(
            "startIndex" to startIndex,
            "endIndex" to endIndex,
            "sort" to sort,
            "order" to order,
            "direction" to direction,
            "days" to days
        )
    }

    class StockConnectFundFlowTopDetail(market: String?, code: String?) : API<StockConnectFundFlowDetailModel>() {
        override val route = Route.GET(path = "/data/api/capital-flow/detail")
        override val parameters = mapOf("market" to market, "code" to code)
    }

    class StockConnectFundFlowHistory(market: String?, code: String?, timestamp: Long?) : API<StockConnectFundFlowHistoryModel>() {
        override val route = Route.GET(path = "/data/api/capital-flow/list")
        /**
         * All three values are nullable and all go into the query map, with none placed in the
         * path.
         */
        override val parameters = mapOf("market" to market, "code" to code, "timestamp" to timestamp)
    }

    class StockConnectFundFlowDetailChart(market: String?, code: String?) : API<List<StockConnectFundFlowChartModel>>() {
        override val route = Route.GET(path = "/data/api/capital-flow/chart")
        override val parameters = mapOf("market" to market, "code" to code)
    }

    class GetCoreAssertStockList : API<CoreAssertModel>() {
        override val route = Route.GET("/data/api/member/coreCapital")
    }

    class GetCoreAssertStockDetail(guruStock: GuruStock) : API<CoreAssertStock>() {
        override val route = Route.GET("/data/api/member/coreCapital/detail")
        /**
         * market is sent as the name of guruStock.market, or as null when that property is null.
         * code is taken from guruStock unchanged.
         */
        override val parameters = mapOf("market" to guruStock.market?.name, "code" to guruStock.code)
    }

    class GetHKSEData(
        stockCode: String,
    ) : API<HKSEStockInfo>() {
        override val route = Route.GET(
            path = "/data/api/cost-position/newest/hk/$stockCode",
        )
    }

    /**
     * The response is a list of string lists. stockCode becomes a path segment, while both dates
     * are nullable query values.
     */
    class GetPurchaseChart(stockCode: String?, startDate: Long?, endDate: Long?) : API<List<List<String>>>() {
        override val route = Route.GET("/data/api/purchasing-share-repo/chart/$stockCode")
        override val parameters = mapOf("startDate" to startDate, "endDate" to endDate)
    }

    class StockSelectedHistory(sort: StockSelectedHistorySort, order: String, startIndex: Int?, endIndex: Int?) : API<StockSelectedHistoryList>() {
        override val route = Route.GET(path = "/data/api/preferred-stock/history/v1")
        /**
         * sort is sent as its value property rather than the object itself. The paging indices may
         * be null.
         */
        override val parameters = mapOf("sort" to sort.value, "order" to order, "startIndex" to startIndex, "endIndex" to endIndex)
    }

    class PreferredStockPool : API<PreferredStockModel>() {
        /**
         * This class overrides path instead of route, as do the two classes after it.
         */
        override val path = "/data/api/preferred-stock/list/v1"
    }

    class PreferredStockDetail(market: String?, code: String?) : API<PreferredStockDetailModel>() {
        /**
         * market and code fill the path. For example, hk and 00700 give
         * /data/api/preferred-stock/hk/00700/detail/v1.
         */
        override val path = "/data/api/preferred-stock/$market/$code/detail/v1"
    }

    class GetCombinedIncome(interval: CombinedIncomeInterval) : API<CombinedIncomeModel>() {
        override val path = "/data/api/preferred-stock/chart/v1"
        /**
         * The interval is sent as its type property under the single query key interval.
         */
        override val parameters = mapOf("interval" to interval.type)
    }
}
