/*
 * Declares fund and ETF endpoints as API subclasses nested in the sealed FundAPI. Each one fixes a
 * GET route and, where needed, overrides a parameter map. The type argument given to API is the
 * model type each endpoint declares for its response. Fund-specific endpoints put innerCode into
 * the route path, while list endpoints pass market, paging, sorting or period values as
 * parameters. The instances are built from constructor arguments and have no mutable state.
 */
package com.callenia.android.gurunetwork.fundapi

import com.callenia.android.gurunetwork.dataapi.model.CombinedIncomeInterval
import com.callenia.android.gurunetwork.fundapi.model.EtfInfoModel
import com.callenia.android.gurunetwork.fundapi.model.FundBasicDetailInfoModel
import com.callenia.android.gurunetwork.fundapi.model.FundBriefInfoModel
import com.callenia.android.gurunetwork.fundapi.model.FundDiagnosisModel
import com.callenia.android.gurunetwork.fundapi.model.FundHoldInfoModel
import com.callenia.android.gurunetwork.fundapi.model.FundIndustryConfigModel
import com.callenia.android.gurunetwork.fundapi.model.FundManagerDetailModel
import com.callenia.android.gurunetwork.fundapi.model.FundRankListCategoryModel
import com.callenia.android.gurunetwork.fundapi.model.FundRankListModel
import com.callenia.android.gurunetwork.fundapi.model.GLHFeaturedFundModel
import com.callenia.android.gurunetwork.fundapi.model.HistoryPerformanceModel
import com.callenia.android.gurunetwork.fundapi.model.PerformanceTrendModel
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.Route.GET
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.webapi.model.FoundationModel

sealed class FundAPI : TargetType {

    /**
     * code by type from top list
     */
    class GetFundCategories : API<List<FundRankListCategoryModel>>() {
        /**
         * Only the route is overridden, so this request sends none of its own parameters.
         */
        override val route: Route.GET = GET("/fund/list-fund-type")
    }
    
    /**
     * etf info
     */
    class GetEtfInfo(market: GuruStock.Market, code: String) : API<EtfInfoModel>() {
        override val route: Route.GET = GET("/fund/etf/info")
        /**
         * Both entries are always present, and the map has exactly these two String values.
         */
        override val parameters: Map<String, String> =
            mapOf("market" to market.name, "code" to code)
    }

    /**
     * etf stocks top list
     */
    class GetEtfStocksList(market: GuruStock.Market, code: String) :
        API<List<GuruStock>>() {
        /**
         * Takes the same market and code pair as GetEtfInfo, but uses the holdings route and a
         * list of GuruStock as its type.
         */
        override val route: Route.GET = GET("/fund/etf/holding")
        override val parameters: Map<String, String> =
            mapOf("market" to market.name, "code" to code)
    }

    /**
     * public fund top list
     * @param startIndex start index
     * @param endIndex end index
     * @param sortBy sort field
     * @param order sort order
     * @param type fund type code
     */
    class GetPublicFundRankList(
        startIndex: Int?,
        endIndex: Int?,
        sortBy: String?,
        order: String?,
        type: Int?
    ) : API<FundRankListModel>() {

        override val route: Route.GET = GET("/fund/list-public-fund-rank/v1")
        /**
         * Local names are mapped to the server's keys here: sortBy is sent as sort and type as
         * fundTypeCode. Any value may be null. For example, startIndex 0 and endIndex 19 with the
         * other arguments null leave three null entries. Under URL encoding, universalRequest
         * passes the map through filterNotNullValues.
         */
        override val parameters: Map<String, Any?> =
            mapOf(
                "startIndex" to startIndex,
                "endIndex" to endIndex,
                "sort" to sortBy,
                "order" to order,
                "fundTypeCode" to type
            )
    }

    /**
     * private fund top list
     * @param startIndex start index
     * @param endIndex end index
     * @param sortBy sort field
     * @param order sort order
     */
    class GetPrivateFundRankList(startIndex: Int?, endIndex: Int?, sortBy: String?, order: String?) :
        API<FundRankListModel>() {

        override val route: Route.GET = GET("/fund/list-private-fund-rank/v1")
        /**
         * Uses the same keys as the public rank list, but has no fundTypeCode entry.
         */
        override val parameters: Map<String, Any?> =
            mapOf("startIndex" to startIndex, "endIndex" to endIndex, "sort" to sortBy, "order" to order)
    }

    /**
     * get glh featured fund list
     * @param startIndex start index
     * @param endIndex end index
     * @param sort sort field
     * @param order sort order
     */
    class GetGLHFeaturedFundsList(startIndex: Int?, endIndex: Int?, sort: String, order: String) :
        API<GLHFeaturedFundModel>() {
        override val route: Route.GET = GET("/fund/perfect-fund/list")
        /**
         * Here sort and order are non-null Strings, while the two indices may still be null.
         */
        override val parameters: Map<String, Any?> = mapOf(
            "startIndex" to startIndex,
            "endIndex" to endIndex,
            "sort" to sort,
            "order" to order
        )
    }


    class GetGLHFeaturedFundTrend(
        innerCode: String?,
        period: CombinedIncomeInterval
    ) : API<List<PerformanceTrendModel>>() {
        /**
         * The fund is chosen by the path segment, and the chart range by the period query value.
         */
        override val route: Route.GET = GET("/fund/perfect-fund/chart/${innerCode}")
        override val parameters: Map<String, String> = mapOf("period" to period.type)
    }

    class GetFundBasicInfo(innerCode: String?) : API<FoundationModel>() {
        /**
         * This is a path-only endpoint: innerCode is the last segment and no parameters are
         * overridden.
         */
        override val route: Route.GET = GET("/fund/basic-info/${innerCode}")
    }
    
    class GetFundBriefInfo(innerCode: String?) : API<FundBriefInfoModel>() {
        override val route: Route.GET = GET("/fund/brief-info/${innerCode}")
    }

    class GetFundIndustryConfig(innerCode: String?, limit: Int?) : API<FundIndustryConfigModel>() {
        override val route: Route.GET = GET("/fund/invest-industry/${innerCode}")
        /**
         * A null limit still leaves one key in the map, with a null value.
         */
        override val parameters: Map<String, Int?> = mapOf("limit" to limit)
    }

    class GetFundDetailBasicInfo(innerCode: String?) : API<FundBasicDetailInfoModel>() {
        override val route: Route.GET = GET("/fund/archives/info/${innerCode}")
    }

    /**
     * Declares a list of manager models as its response type rather than a single object.
     */
    class GetFundMangerInfo(innerCode: String?) : API<List<FundManagerDetailModel>>() {
        override val route: Route.GET = GET("/fund/archives/manager/${innerCode}")
    }

    class GetFundDiagnosis(innerCode: String?) : API<FundDiagnosisModel>() {
        override val route: Route.GET = GET("/fund/diagnosis/${innerCode}")
    }

    class GetFundHoldConfigInfo(innerCode: String?) : API<FundHoldInfoModel>() {
        override val route: Route.GET = GET("/fund/asset-allocation/${innerCode}")
    }

    class GetFundHistoryPerformance(innerCode: String?) : API<HistoryPerformanceModel>() {
        override val route: Route.GET = GET("/fund/historical-achievements/${innerCode}")
    }

    class GetFundPerformanceTrend(
        innerCode: String?,
        period: CombinedIncomeInterval
    ) : API<List<PerformanceTrendModel>>() {
        /**
         * Handles period the same way as GetGLHFeaturedFundTrend, but uses the per-fund
         * performance-trend route.
         */
        override val route: Route.GET = GET("/fund/performance-trend/${innerCode}")
        override val parameters: Map<String, String> = mapOf("period" to period.type)
    }
}
