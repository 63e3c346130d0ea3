/*
 * Describes each market-data request under the /hq endpoints as a class nested in one sealed
 * hierarchy. Each class fixes its constructor arguments into a path or a Route.GET at
 * construction, plus a query parameter map where one is needed. There are two shapes: HQAPI
 * subclasses expose a plain path and parameters through TargetType, while API<T> subclasses
 * declare a route and carry the response type as T. The classes keep no state beyond these values,
 * so each request is a fresh instance and no call order is required.
 */
package com.callenia.android.gurunetwork.hqapi

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.hqapi.model.ETFMarketModel
import com.callenia.android.gurunetwork.hqapi.model.FiveDayMinuteLineModel
import com.callenia.android.gurunetwork.hqapi.model.FundIndexWithTrend
import com.callenia.android.gurunetwork.hqapi.model.KLineModel
import com.callenia.android.gurunetwork.hqapi.model.MarketConfig
import com.callenia.android.gurunetwork.hqapi.model.MarketOverviewModel
import com.callenia.android.gurunetwork.hqapi.model.MarketRegion
import com.callenia.android.gurunetwork.hqapi.model.OneDayMinuteLineModel
import com.callenia.android.gurunetwork.hqapi.model.StockChangeDistributionModel
import com.callenia.android.gurunetwork.hqapi.model.StockConnectAHPremiumModel
import com.callenia.android.gurunetwork.hqapi.model.StockConstituentModel
import com.callenia.android.gurunetwork.hqapi.model.StockHomeModuleModel
import com.callenia.android.gurunetwork.hqapi.model.StockModuleDetailModel
import com.callenia.android.gurunetwork.hqapi.model.StockModuleListModel
import com.callenia.android.gurunetwork.hqapi.model.StockPrevAfterTradingModel
import com.callenia.android.gurunetwork.hqapi.model.StockRankListModel
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.quoteapi.model.StockHotModuleType
import com.callenia.android.gurunetwork.webapi.model.ChannelSelectRawDataModel
import com.callenia.android.gurunetwork.webapi.model.StockDetailModel

/**
 * Because the class is sealed, every HQAPI subtype is declared here. The API<T> classes sit inside
 * it only as nested classes, so callers reach both kinds as HQAPI.Name.
 */
sealed class HQAPI : TargetType {
    class GetMarketOverviewInfo(market: MarketRegion) : API<MarketOverviewModel>() {
        /**
         * The MarketRegion constant name is lowercased into the segment, so a constant named HK
         * would give /hq/hk/market-overview.
         */
        override val route = Route.GET("/hq/${market.name.lowercase()}/market-overview")
    }

    class GetBuyAndSellList(market: String, stockCode: String) : HQAPI() {
        override val path = "/hq/${market}/buyandsellingbroker/${stockCode}/v1"
    }

    class GetTransactionsData(market: String, stockCode: String, count: Int?, id: Int?) : HQAPI() {
        override val path = "/hq/${market}/transactions/${stockCode}/v1"
        /**
         * The map is built once at construction. count and id may be null and stay in the map as
         * null values, leaving their handling to the code that sends the request.
         */
        override val parameters = mapOf(
            "count" to count,
            "id" to id
        )
    }

    class GetOrderLevelData(market: String, stockCode: String) : HQAPI() {
        override val path = "/hq/${market}/order-level/${stockCode}/v1"
    }

    class GetCapitalFlow(market: String, stockCode: String) : HQAPI() {
        override val path = "/hq/${market}/capital-flow/${stockCode}/v2"
    }

    class GetCapitalFlowInfo(market: String?, stockCode: String?) :
        API<List<List<String>>>() { // TODO no model given
        /**
         * The response is typed only as rows of strings, so callers read each field by its
         * position in the inner list.
         */
        override val route = Route.GET("/hq/${market}/capital-flow/minute-line/${stockCode}/v1")
    }

    /**
     * This uses the same base-data path as GetStockData, but it takes the codes already joined
     * into one string and declares no typed result.
     */
    @Deprecated(message = "use API ver.")
    class GetRealtimeStockBaseData(stockCodes: String) : HQAPI() {
        override val path = "/hq/stocks/base-data/v1"
        override val parameters = mapOf(
            "stockCodes" to stockCodes,
        )
    }

    class StockPrevAfterTrading(market: String, code: String) :
        API<StockPrevAfterTradingModel>() {
        override val route = Route.GET("/hq/$market/pre-post/$code/v1")
    }

    @Deprecated(message = "integrated in base-data API")
    class StockQuoteWithUS(stockCodes: String) : HQAPI() {
        override val path = "/hq/stocks/base-data-with-us/v1"
        override val parameters = mapOf(
            "stockCodes" to stockCodes,
        )
    }

    class GetKLineData(
        stockType: String,
        stockCode: String,
        kPeriod: String,
        count: Int,
        timestamp: Long?,
        rightsType: String?,
    ) : API<KLineModel>() {
        /**
         * The period comes before the stock code in this v4 path. For example, stockType hk,
         * kPeriod day and stockCode 00700 give /hq/hk/kline/day/00700/v4.
         */
        override val route =
            Route.GET("/hq/$stockType/kline/$kPeriod/$stockCode/v4")
        /**
         * Only count is non-null. rightsType and timestamp may be null, and they are placed in the
         * map as they are.
         */
        override val parameters = mapOf("count" to count, "rightsType" to rightsType, "timestamp" to timestamp)
    }

    /**
     * It shares /hq/markets with GetMarketConfig, which declares a List<MarketConfig> result for
     * the same route.
     */
    @Deprecated(message = "GetMarketConfig")
    class GetMarket : HQAPI() {
        override val path = "/hq/markets"
    }

    class GetAIndexChangeCounts : HQAPI() {
        override val path = "/hq/market/shsz/change-counts/v1"
    }

    @Deprecated(message = "Do not use")
    class MinuteLine(market: String, code: String) : HQAPI() {
        override val path = "/hq/${market}/minute-line/${code}/v3"
    }

    @Deprecated(message = "Do not use")
    class FiveDayMinuteLine(market: String, code: String) : HQAPI() {
        override val path = "/hq/${market}/five-day-min-line/${code}/v1"
    }


    // 分时数据
    class GetOneDayMinuteLine(market: String, code: String) :
        API<OneDayMinuteLineModel>() {
        /**
         * This typed request sets path rather than route, unlike most API<T> classes here. It uses
         * v4, where the deprecated MinuteLine uses v3.
         */
        override val path = "/hq/${market}/minute-line/${code}/v4"
    }

    // 五日分时数据
    class GetFiveDayMinuteLine(market: String, code: String) :
        API<FiveDayMinuteLineModel>() {
        /**
         * The path is identical to the deprecated FiveDayMinuteLine, but the response is typed as
         * FiveDayMinuteLineModel.
         */
        override val path = "/hq/${market}/five-day-min-line/${code}/v1"
    }

    @Deprecated(message = "use GetStockConnectRealtimeChart")
    class StockConnectRealtimeChart(direction: String) : HQAPI() {
        override val path = "/hq/stock-connect-chart/${direction}/v2"
    }

    class GetSubjectNetChange(ids: String) : HQAPI() {
        override val path = "/hq/quote/api/subject/netchange"
        /**
         * The ids argument is sent as a single value under the key subjectId, so any combining of
         * several ids happens before construction.
         */
        override val parameters = mapOf("subjectId" to ids)
    }

    class GetStockNetChange(stockCodes: String) : HQAPI() {
        override val path = "/hq/stocks/net-change"
        /**
         * The stock codes go in as one string, unlike GetStockData, which joins a list itself.
         */
        override val parameters = mapOf("stockCodes" to stockCodes)
    }

    class StockConnectFlowChart : HQAPI() {
        override val path = "/hq/stock-connect-chart/sum"
    }

    class HeavyVolume : HQAPI() {
        override val path = "/hq/hk/ranking-list/heavy-volume"
    }

    // 个股详情页基础数据
    class GetStockDetailBaseData(market: String, stockCode: String) :
        API<StockDetailModel>() {
        override val route = Route.GET("/hq/$market/quote-info/$stockCode/v2")
    }

    // 港股AH溢价
    class StockConnectAHPremium(startIndex: Int?, endIndex: Int?, sort: String, order: String) :
        API<StockConnectAHPremiumModel>() {
        override val route = Route.GET("/hq/list-ah-rank-by-sort/v1")
        /**
         * startIndex and endIndex may be null. sort and order are non-null strings and are always
         * in the map.
         */
        override val parameters = mapOf(
            "startIndex" to startIndex,
            "endIndex" to endIndex,
            "sort" to sort,
            "order" to order
        )
    }

    // ETF基金行情
    class GetETFMarketList(market: MarketRegion) :
        API<List<ETFMarketModel>>() {
        /**
         * Unlike every other MarketRegion route in this class, market.name is not lowercased here.
         * The segment therefore keeps the enum constant's own case.
         */
        override val route = Route.GET("/hq/${market.name}/etf/full-list")
    }

    // 指数ETF基金
    class GetFundIndices : API<List<FundIndexWithTrend>>() {
        override val route = Route.GET("/hq/etf/index/v1")
    }

    class GetMarketConfig : API<List<MarketConfig>>() {
        override val route = Route.GET("/hq/markets")
    }

    class GetStockConnectRealtimeChart(direction: String):
        API<List<List<String>>>() { // TODO no model given
        /**
         * The path is the same as the deprecated StockConnectRealtimeChart, with a declared
         * list-of-rows result instead of an untyped one.
         */
        override val route = Route.GET("/hq/stock-connect-chart/${direction}/v2")
    }

    class GetConstituentStocks(market: String, code: String, startIndex: Int?, endIndex: Int?, sort: String, order: String) :
        API<StockConstituentModel>() {
        override val route = Route.GET("/hq/list-index-component/v1")
        /**
         * market and code are sent as query parameters here, not as path segments, next to the
         * nullable paging bounds and the required sort and order.
         */
        override val parameters = mapOf(
            "market" to market,
            "code" to code,
            "startIndex" to startIndex,
            "endIndex" to endIndex,
            "sort" to sort,
            "order" to order
        )
    }

    class GetStockData(stockCodes: List<String>) : API<List<GuruStock>>() {
        override val route = Route.GET("/hq/stocks/base-data/v1")
        /**
         * The codes are comma-joined into one query value. For example, listOf("00700", "AAPL")
         * becomes stockCodes=00700,AAPL.
         */
        override val parameters = mapOf("stockCodes" to stockCodes.joinToString(","))
    }

    // 行情 - 板块 - 行业标签列表
    class GetStockModuleHomeList(market: MarketRegion) : API<StockHomeModuleModel>() {
        override val route = Route.GET("/hq/${market.name.lowercase()}/home-classification")
    }

    // 行情 - 板块 - 概念标签列表
    class GetStockModuleRankList(market: MarketRegion, type: StockHotModuleType, startIndex: Int?, endIndex: Int?, sort: String, order: String): API<StockModuleListModel>() {
        override val route = Route.GET("/hq/${market.name.lowercase()}/stock-classification")
        /**
         * type is the StockHotModuleType constant name lowercased. The paging and sort keys match
         * those of the other rank-list requests.
         */
        override val parameters = mapOf("type" to type.name.lowercase(), "startIndex" to startIndex, "endIndex" to endIndex, "sort" to sort, "order" to order)
    }

    // 行情 - 板块 - 概念详情/行业详情列表
    class GetStockModuleDetailList(market: MarketRegion, type: StockHotModuleType, code: String, startIndex: Int?, endIndex: Int?, sort: String, order: String): API<StockModuleDetailModel>() {
        override val route = Route.GET("/hq/${market.name.lowercase()}/stock-classification-detail")
        /**
         * It sends the same parameters as GetStockModuleRankList, plus code.
         */
        override val parameters = mapOf("type" to type.name.lowercase(), "code" to code, "startIndex" to startIndex, "endIndex" to endIndex, "sort" to sort, "order" to order)
    }

    // 行情 - 新的首页榜单 -榜单类型
    class GetMarketStockRankClassify(market: MarketRegion) : API<List<ChannelSelectRawDataModel>>() {
        override val route = Route.GET("/hq/${market.name.lowercase()}/stock-list-type")
    }

    // 行情 - 新的首页榜单 -榜单类型排序
    class GetMarketHotClassify(market: MarketRegion) : API<List<ChannelSelectRawDataModel>>() {
        override val route = Route.GET("/hq/${market.name.lowercase()}/hot-classification-type")
    }

    // 行情 - 新的首页榜单 -榜单列表
    class GetMarketStockRankList(market: MarketRegion, channelId: String, startIndex: Int?, endIndex: Int?, sort: String, order: String) : API<StockRankListModel>() {
        override val route = Route.GET("/hq/${market.name.lowercase()}/stock-list")
        /**
         * channelId is sent under the key type, not under channelId. The paging and sort keys are
         * the same as in the other rank lists.
         */
        override val parameters = mapOf("type" to channelId, "startIndex" to startIndex, "endIndex" to endIndex, "sort" to sort, "order" to order)
    }

    // 行情 - 新的首页榜单 -涨跌分布
    class GetMarketStockChangeInfo(market: MarketRegion) : API<StockChangeDistributionModel>() {
        override val route = Route.GET("/hq/${market.name.lowercase()}/up-down-distribution")
    }

    // 行情 - K线 - K线接口带之前线tab类型
    class GetKlineInfo(klineType: String, stockType: String, stockCode: String, count: Int, rightsType: String, timestamp: String) : HQAPI() {
        /**
         * This v3 path has the same segment order as the v4 one in GetKLineData. Here rightsType
         * is required and timestamp is a non-null String rather than a nullable Long.
         */
        override val path = "/hq/$stockType/kline/$klineType/$stockCode/v3"
        override val parameters = mapOf("count" to count, "rightsType" to rightsType, "timestamp" to timestamp)
    }
}
