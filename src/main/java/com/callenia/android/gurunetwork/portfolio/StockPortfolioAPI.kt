/*
 * Describes the portfolio HTTP endpoints as request objects, one nested class per call. Each class
 * is built from its constructor arguments and fixes a route, meaning the HTTP method and path, and
 * often a parameter map. Its generic argument to API names the type the response is expected to
 * decode into. Identifiers go either into the path through string templates or into the parameter
 * map. The classes share no state and need no call order; each instance is complete once it is
 * constructed.
 */
package com.callenia.android.gurunetwork.portfolio

import com.callenia.android.gurunetwork.feedsflowmodel.StockDiscussModel
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.portfolio.model.CreatePortfolioResultModel
import com.callenia.android.gurunetwork.portfolio.model.HistoryRecordDetailModel
import com.callenia.android.gurunetwork.portfolio.model.PortfolioAdjustResultModel
import com.callenia.android.gurunetwork.portfolio.model.PortfolioNotifyModel
import com.callenia.android.gurunetwork.portfolio.model.PortfolioPositionShareModel
import com.callenia.android.gurunetwork.portfolio.model.PortfolioPositionSubmitModel
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioAdjustModel
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioBasicDataModel
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioBriefModel
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioConfigModel
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioDrawDownModel
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioFollowStatusModel
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioModel
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioNetValueModel
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioPositionDetailModel
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioPositionModel
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioRankModel
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioRankSort
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioRecommendCountModel
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioTimeRange
import com.callenia.android.gurunetwork.portfolio.model.StockPortfolioTotalIncomeModel
import com.callenia.android.gurunetwork.portfolio.model.PortfolioPositionSubmitModel.StockPositionModel
import com.callenia.android.gurunetwork.webapi.model.SearchStockPortfolioListModel
import com.callenia.android.gurunetwork.webapi.model.UserInfo

/**
 * The nested classes extend API rather than this sealed class, so it only groups them under one
 * name and has no subclasses of its own.
 */
sealed class StockPortfolioAPI : TargetType {

    /**
     * Sends a list of portfolio codes in a single request and gets back a list of follow-status
     * entries for them.
     */
    class GetStockPortfolioStatus(list: List<String>) :
        API<List<StockPortfolioFollowStatusModel>>() {
        override val route: Route =
            Route.POST("/api/portfolio/follow/status/v1")
        override val parameters: Map<String, Any> = mapOf("portfolioCodeList" to list)
    }

    /**
     * Uses the same "portfolioCodeList" key as the status and unfollow calls, so one list of codes
     * can be passed to all three.
     */
    class FollowStockPortfolio(list: List<String>) : API<Unit>() {
        override val route: Route.POST =
            Route.POST("/api/portfolio/follow/v1")
        override val parameters: Map<String, List<String>> = mapOf("portfolioCodeList" to list)
    }

    /**
     * The list may be null, and mapOf keeps a null value, so the key is present even when there is
     * no list.
     */
    class UnfollowStockPortfolio(list: List<String>?) : API<Unit>() {
        override val route: Route.POST =
            Route.POST("/api/portfolio/unfollow/v1")
        override val parameters: Map<String, List<String>?> = mapOf("portfolioCodeList" to list)
    }

    /**
     * userId is written into the path by a string template. A null Int becomes the literal text
     * "null" in the path segment.
     */
    class FollowedStockPortfolioList(userId: Int?) :
        API<List<StockPortfolioModel>>() {
        override val route: Route.GET =
            Route.GET("/api/portfolio/${userId}/follow/list/v1")
    }

    /**
     * The keyword is passed as a parameter rather than in the path, so it is not placed into the
     * URL text by this class.
     */
    class SearchFollowedStockPortfolios(keyword: String) :
        API<List<StockPortfolioModel>>() {
        override val route: Route =
            Route.GET("/api/portfolio/follow/search/list/v1")
        override val parameters: Map<String, Any> = mapOf("keyword" to keyword)
    }

    /**
     * Sends a code order for the columns sort endpoint. FollowedStockPortfolioSort below posts the
     * same key to the follow-specific sort path.
     */
    class StockPortfolioSort(list: List<String>?) : API<Unit>() {
        override val route: Route.POST =
            Route.POST("/api/portfolio/columns/sort/v1")
        override val parameters: Map<String, List<String>?> = mapOf("portfolioCodeList" to list)
    }

    class FollowedStockPortfolioSort(list: List<String>?) : API<Unit>() {
        override val route: Route.POST =
            Route.POST("/api/portfolio/follow/columns/sort/v1")
        override val parameters: Map<String, List<String>?> = mapOf("portfolioCodeList" to list)
    }

    /**
     * CloseStockPortfolio and StopStockPortfolio both POST with the code in the path. They differ
     * only in the trailing "/v1" segment of the route.
     */
    class CloseStockPortfolio(code: String) : API<Unit>() {
        override val route: Route.POST =
            Route.POST("/api/portfolio/${code}/close")
    }

    class StopStockPortfolio(portfolioCode: String) : API<Unit>() {
        override val route: Route.POST =
            Route.POST("/api/portfolio/${portfolioCode}/close/v1")
    }

    class CreateStockPortfolio(name: String, description: String? = null) :
        API<CreatePortfolioResultModel>() {
        override val route: Route.POST =
            Route.POST("/api/portfolio/add/v1")
        /**
         * buildMap keeps the "desc" entry when description is null, so the key is always present
         * with either a string or null.
         */
        override val parameters: Map<String, String?> = buildMap {
            put("name", name)
            put("desc", description)
        }
    }

    class EditStockPortfolio(code: String, name: String, description: String? = null) :
        API<Unit>() {
        /**
         * Uses PUT, with the code identifying the portfolio in the path and the new name and desc
         * in the parameters. As with create, a null description is still sent under "desc".
         */
        override val route: Route.PUT =
            Route.PUT("/api/portfolio/${code}/v1")
        override val parameters: Map<String, String?> = buildMap {
            put("name", name)
            put("desc", description)
        }
    }

    class StockPortfolioBriefInfo(code: String) : API<StockPortfolioBriefModel>() {
        override val route: Route.GET =
            Route.GET("/api/portfolio/${code}/detail/v1")
    }

    class StockPortfolioAdjust(portfolioCode: String?) :
        API<StockPortfolioAdjustModel>() {
        override val route: Route.GET =
            Route.GET("/api/portfolio/pre/adjust/v1")
        /**
         * This map has a single entry. A null portfolioCode stays in it as a null value.
         */
        override val parameters: Map<String, String?> = buildMap {
            put("portfolioCode", portfolioCode)
        }
    }

    class GetAddStockInfo(portfolioCode: String, list: List<String>?) :
        API<List<StockPositionModel>>() {
        override val route: Route.POST =
            Route.POST("/api/portfolio/add/stock")
        /**
         * Pairs the list of stock codes with the portfolio they are being added to. A null list is
         * kept as a null "codes" value.
         */
        override val parameters: Map<String, Any?> = buildMap {
            put("codes", list)
            put("portfolioCode", portfolioCode)
        }
    }

    class GetStockPortfolioNetValueHistory(portfolioCode: String?, index: Long) :
        API<StockPortfolioNetValueModel>() {
        override val route: Route.GET =
            Route.GET("/api/portfolio/netValues/v1")
        /**
         * Pages through net-value history. index is the caller's position as a Long, and count is
         * fixed at 15 entries per request.
         */
        override val parameters: Map<String, Any?> = buildMap {
            put("portfolioCode", portfolioCode)
            put("index", index)
            put("count", 15)
        }
    }

    class GetStockPortfolioNotify(portfolioCode: String) :
        API<PortfolioNotifyModel>() {
        /**
         * Here the code follows the version segment in the path, unlike most routes in this file.
         */
        override val route: Route = Route.GET("/api/portfolio/notify/v1/${portfolioCode}")
    }

    class SubmitPortfolioAdjustPosition(submitMode: PortfolioPositionSubmitModel) :
        API<PortfolioAdjustResultModel>() {
        override val route: Route = Route.POST("/api/portfolio/adjust/v1")
        /**
         * Copies six fields from the submit model one by one. The stock list is placed in the map
         * as its list object, with no conversion here.
         */
        override val parameters: Map<String, Any?> = buildMap {
            put("portfolioCode", submitMode.portfolioCode)
            put("cashOriginalRatio", submitMode.cashOriginalRatio)
            put("cashOriginalValue", submitMode.cashOriginalValue)
            put("cashTargetRatio", submitMode.cashTargetRatio)
            put("adjustReason", submitMode.adjustReason)
            put("stockRequestVoList", submitMode.stockRequestVoList)
        }
    }

    class GetStockPortfolioMonthIncome(portfolioCode: String?) :
        API<StockPortfolioTotalIncomeModel>() {
        /**
         * Returns the same StockPortfolioTotalIncomeModel type as GetStockPortfolioTotalIncome,
         * but from the monthProfit route and without a time range.
         */
        override val route: Route.GET =
            Route.GET("/api/portfolio/monthProfit/v1")
        override val parameters: Map<String, Any?> = buildMap {
            put("portfolioCode", portfolioCode)
        }
    }


    class GetStockPortfolioDetailDiscuss(
        portfolioCode: String?,
        timestamp: Long?,
        userId: Int?
    ) : API<List<StockDiscussModel>>() {
        /**
         * The portfolio code is in the path under the community prefix, so this route sits outside
         * /api/portfolio.
         */
        override val route: Route.GET =
            Route.GET("/api/community/portfolio/${portfolioCode}/dynamics/v1")
        /**
         * timestamp and userId are both nullable and are kept in the map as null values when
         * absent.
         */
        override val parameters: Map<String, Any?> = buildMap {
            put("timestamp", timestamp)
            put("userId", userId)
        }
    }

    class SearchStockPortfolioList(page: Int, keyword: String) :
        API<SearchStockPortfolioListModel>() {
        override val route: Route =
            Route.GET("/api/search/portfolio/keyword/v1")
        /**
         * Both values are non-null, so the map is typed Map<String, Any>.
         */
        override val parameters: Map<String, Any> = buildMap {
            put("page", page)
            put("keyword", keyword)
        }
    }

    class GetStockPortfolioPositionDetail(portfolioCode: String) :
        API<StockPortfolioPositionDetailModel>() {
        /**
         * Shares the positionDetail/v1 path with GetStockPortPositionDetail. This one requires a
         * non-null code and expects StockPortfolioPositionDetailModel.
         */
        override val route: Route.GET =
            Route.GET("/api/portfolio/positionDetail/v1")
        override val parameters: Map<String, Any> = buildMap {
            put("portfolioCode", portfolioCode)
        }
    }


    /**
     * The default null userId still produces a "userId" entry with a null value.
     */
    class StockPortfolioList(userId: Int? = null) :
        API<List<StockPortfolioModel>>() {
        override val route: Route.GET =
            Route.GET("/api/portfolio/list/v1")
        override val parameters: Map<String, Int?> = buildMap {
            put("userId", userId)
        }
    }

    class GetStockPortfolioMaxDrawDown(portfolioCode: String?) :
        API<StockPortfolioDrawDownModel>() {
        override val route: Route.GET =
            Route.GET("/api/portfolio/drawdown/v1")
        override val parameters: Map<String, Any?> = buildMap {
            put("portfolioCode", portfolioCode)
        }
    }


    class GetStockPortfolioTotalIncome(
        portfolioCode: String,
        portfolioTimeRange: StockPortfolioTimeRange
    ) : API<StockPortfolioTotalIncomeModel>() {
        override val route: Route.GET =
            Route.GET("/api/portfolio/profit/v1")
        /**
         * The time range is sent as the enum constant's name string, not its ordinal.
         */
        override val parameters: Map<String, Any> = buildMap {
            put("portfolioCode", portfolioCode)
            put("profitTimeRange", portfolioTimeRange.name)
        }
    }

    class GetStockPortfolioConfig(portfolioCode: String) :
        API<StockPortfolioConfigModel>() {
        override val route: Route.GET =
            Route.GET("/api/portfolio/stockConfig/v1")
        override val parameters: Map<String, Any> = buildMap {
            put("portfolioCode", portfolioCode)
        }
    }

    /**
     * Same route as GetStockPortfolioPositionDetail, but it accepts a null code and expects
     * StockPortfolioPositionModel.
     */
    class GetStockPortPositionDetail(portfolioCode: String?) :
        API<StockPortfolioPositionModel>() {
        override val route: Route =
            Route.GET("/api/portfolio/positionDetail/v1")
        override val parameters: Map<String, Any?> = buildMap {
            put("portfolioCode", portfolioCode)
        }
    }

    class GetStockPortfolioRecommend(page: Int) :
        API<StockPortfolioRecommendCountModel>() {
        override val route: Route.POST = Route.POST("/api/portfolio/recommend/attention/list/v1")
        /**
         * Only the page number varies between calls; the page size is fixed at 5.
         */
        override val parameters: Map<String, Int> = buildMap {
            put("page", page)
            put("pageSize", 5)
        }
    }

    class GetPortfolioRankList(
        startIndex: Int?,
        endIndex: Int?,
        boardType: StockPortfolioRankSort
    ) :
        API<StockPortfolioRankModel>() {
        override val route: Route = Route.GET("/api/portfolio/ranking/v1")
        /**
         * Either index bound may be null and is then sent as a null value. boardType is sent by
         * enum name.
         */
        override val parameters: Map<String, Any?> = buildMap {
            put("startIndex", startIndex)
            put("endIndex", endIndex)
            put("boardType", boardType.name)
        }
    }

    class GetStockPortfolioBasicData(portfolioCode: String) :
        API<StockPortfolioBasicDataModel>() {
        override val route: Route.GET = Route.GET("/api/portfolio/head/v1")
        /**
         * The code parameter is non-null, but the map is typed to allow nulls, unlike
         * GetStockPortfolioConfig.
         */
        override val parameters: Map<String, Any?> = buildMap {
            put("portfolioCode", portfolioCode)
        }
    }

    class GetPortfolioFansList(portfolioCode: String?, page: Int) :
        API<List<UserInfo>>() {
        /**
         * The route is under the friendships prefix; page selects which page of followers to
         * return.
         */
        override val route: Route = Route.GET("/api/friendships/portfolio/followers/v1")
        override val parameters: Map<String, Any?> = buildMap {
            put("portfolioCode", portfolioCode)
            put("page", page)
        }
    }

    class GetPortfolioShareInfo(list: List<PortfolioAdjustResultModel>) :
        API<List<PortfolioPositionShareModel>>() {
        /**
         * The whole list of adjust results is wrapped under the single "params" key rather than
         * sent as the top-level body.
         */
        override val route: Route = Route.POST("/api/portfolio/batchQueryAdjust/v1")
        override val parameters: Map<String, Any?> = buildMap {
            put("params", list)
        }
    }

    /**
     * The response is a list of lists of history records. The timestamp is sent under the "index"
     * key with a fixed count of 15, the same paging shape as the net-value history.
     */
    class GetStockPortfolioRecord(portfolioCode: String?, timestamp: Long?) :
        API<List<List<HistoryRecordDetailModel>>>() {
        override val route: Route = Route.GET("/api/portfolio/listAdjustHistory/v1")
        override val parameters: Map<String, Any?> = buildMap {
            put("portfolioCode", portfolioCode)
            put("index", timestamp)
            put("count", 15)
        }
    }

}
