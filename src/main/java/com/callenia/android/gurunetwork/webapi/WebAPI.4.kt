package com.callenia.android.gurunetwork.webapi

import com.callenia.android.gurunetwork.feedsflowmodel.DynamicModel
import com.callenia.android.gurunetwork.feedsflowmodel.FeedsFlowBasicModel
import com.callenia.android.gurunetwork.feedsflowmodel.RecommendRawDataModel
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.genericmodel.LegacyStock
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.roadshowapi.model.Entrance
import com.callenia.android.gurunetwork.webapi.model.ArticleModel
import com.callenia.android.gurunetwork.webapi.model.EntranceType
import com.callenia.android.gurunetwork.webapi.model.ExchangeOrderModel
import com.callenia.android.gurunetwork.webapi.model.FeaturedSearchModel
import com.callenia.android.gurunetwork.webapi.model.FoundationModel
import com.callenia.android.gurunetwork.webapi.model.FullTaskListModel
import com.callenia.android.gurunetwork.webapi.model.FundInterpretationModel
import com.callenia.android.gurunetwork.webapi.model.HoldingStockFundsModel
import com.callenia.android.gurunetwork.webapi.model.HotDynamicsModel
import com.callenia.android.gurunetwork.webapi.model.HotSpotDetailModel
import com.callenia.android.gurunetwork.webapi.model.InteractionMessagesModel
import com.callenia.android.gurunetwork.webapi.model.MessageCenterModel
import com.callenia.android.gurunetwork.webapi.model.PreListingStock
import com.callenia.android.gurunetwork.webapi.model.SortBy
import com.callenia.android.gurunetwork.webapi.model.StockEventDetailModel
import com.callenia.android.gurunetwork.webapi.model.SystemMessageModel
import com.callenia.android.gurunetwork.webapi.model.TopicDetailModel
import com.callenia.android.gurunetwork.webapi.model.UserInfo
import com.github.kittinunf.fuel.core.Method
import java.util.Locale

sealed class WebAPI : TargetType {

    class GetHomeFoundations : API<List<FoundationModel>>() {
        override val route: Route.GET = Route.GET("/api/fund/feature/home/v1")
    }

    class GetFeaturedFoundations(
        page: Int,
        onlyBestChoice: Boolean? = null
    ) : API<List<FoundationModel>>() {
        override val route: Route.GET = Route.GET("/api/fund/feature/v1")

        /**
         * Page size is fixed at 20; a null onlyBestChoice is passed as a null "selected" entry
         * rather than a false value.
         */
        override val parameters: Map<String, Any?> =
            mapOf("page" to page, "count" to 20, "selected" to onlyBestChoice)
    }

    class GetHotStock : API<List<LegacyStock>>() {
        override val route: Route.GET = Route.GET("/api/hotStock")

        /**
         * Always asks for the first page of 20, so callers cannot page through hot stocks.
         */
        override val parameters = mapOf("count" to 20, "page" to 1)
    }

    class GetHotEtfList : API<List<GuruStock>>() {
        override val route: Route.GET = Route.GET("/api/hot/etf/v1")
    }

    class GetHomepageList(article: Boolean, userId: Int, timestamp: Long?, count: Int?) : API<List<DynamicModel.General>>() {
        override val route: Route.GET = Route.GET(path = "/api/community/dynamic/my-dynamics/v2")

        override val parameters: Map<String, Any?> =
            mapOf("article" to article, "userId" to userId, "timestamp" to timestamp, "count" to count)
    }

    class GetLimitStockEvent(stockCode: String) : API<List<StockEventDetailModel>>() {
        /**
         * The stock code is lowercased with Locale.ENGLISH so the path does not depend on the
         * device locale; "00700.HK" becomes "/api/stock/00700.hk/contents/v1".
         */
        override val route: Route.GET =
            Route.GET(path = "/api/stock/${stockCode.lowercase(Locale.ENGLISH)}/contents/v1")
    }

    class GetIPOStocks(status: String, sortBy: SortBy? = null,
                       sort: String? = null) : API<List<PreListingStock>>() {

        override val path: String = "/api/stock/new-stock/$status"

        override val parameters: Map<String, String?> =
            mapOf("sort" to sort, "sortType" to sortBy?.name?.lowercase(Locale.ENGLISH))
    }

    class GetHeadLine(timestamp: Long?) : WebAPI() {
        override val path: String = "/api/headline/stock/v1"

        override val parameters: Map<String, Long?> = mapOf("timestamp" to timestamp)
    }

    class GetEventList(startTimestamp: Long, count: Int = 1, endTimestamp: Long) : WebAPI() {
        /**
         * Paths written as getters return the same constant each time; they behave like the stored
         * paths in other classes.
         */
        override val path: String
            get() = "/api/calendar/calendar-events/v1"

        override val method: Method = Method.GET
        /**
         * count defaults to 1 but sits between the two timestamps, so callers passing endTimestamp
         * must name it or supply count explicitly.
         */
        override val parameters: Map<String, Any?>? =
            mapOf("startTimestamp" to startTimestamp, "count" to count, "endTimestamp" to endTimestamp)
    }

    class GetEventPointList(startTimestamp: Long) : WebAPI() {
        override val path: String
            get() = "/api/calendar/calendar-interface/v2"
        override val method: Method = Method.GET

        /**
         * The argument is named startTimestamp but is sent under the key "timestamp".
         */
        override val parameters: Map<String, Long> = mapOf("timestamp" to startTimestamp)
    }

    class GetEventDetail(id: Int?) : API<ArticleModel.NewsDetailModel>() {
        /**
         * The id is interpolated as is, so a null id yields the literal path "/api/news/null/v3".
         */
        override val route: Route.GET = Route.GET("/api/news/$id/v3")
    }

    class GetHotSpotArticle(id: Int, timestamp: Long?) : API<List<RecommendRawDataModel.Contents>>() {

        override val route: Route.GET = Route.GET("/api/hotspot/$id/contents/v1")

        override val parameters: Map<String, Long?> = mapOf("timestamp" to timestamp)
    }

    class GetHavePurchasedList(page: Int?, limit: Int?) : WebAPI() {
        override val path: String
            get() = "/api/user-purchased/v1"

        override val parameters: Map<String, Int?> = mapOf("page" to page, "limit" to limit)
    }

    class GetHotHeader : API<List<FeedsFlowBasicModel>>() {
        override val route: Route.GET = Route.GET("/api/hot/home/v1")
    }

    /**
     * loaded defaults to 0 while timestamp defaults to null, so a first request sends loaded=0
     * with no timestamp.
     */
    class GetFollowingInfoList(timestamp: Long? = null, loaded: Int? = 0) : API<List<FeedsFlowBasicModel>>() {
        override val route: Route.GET = Route.GET("/api/follow/home/v1")

        override val parameters: Map<String, Any?> = mapOf("timestamp" to timestamp, "loaded" to loaded)
    }

    class GetHotSpotDetail(id: Int) : API<HotSpotDetailModel>() {
        override val route: Route.GET = Route.GET("/api/hotspot/$id/detail/v1")
    }

    class GetHotSpotDynamics(id: Int, timestamp: Long?) : API<List<DynamicModel.General>>() {
        override val route: Route.GET = Route.GET("/api/hotspot/$id/dynamics/v2")

        override val parameters: Map<String, Long?> = mapOf("timestamp" to timestamp)
    }

    class GetHotSpotStocks(id: Int) : API<List<GuruStock>>() {
        override val route: Route.GET = Route.GET("/api/hotspot/$id/stocks/v1")
    }

    class GetHotThemeList(page: Int) : WebAPI() {
        override val parameters: Map<String, Int> = mapOf("page" to page)

        override val path: String
            get() = "/api/subjects/hot"
    }

    class GetAllHotSpotDetailList(private val query: String, private val sort: String) : WebAPI() {
        override val path: String
            get() = "/api/search/hotspot/all/v1"
        override val parameters: Map<String, Any?>
            get() = mapOf("query" to query, "sort" to sort)
    }

    class GetHotspotList : WebAPI() {
        override val path: String = "/api/hotspots/popular/v1"
    }

    class GetHotTopicRankList : API<List<TopicDetailModel>>() {
        override val route: Route.GET = Route.GET("/api/hot/topic/list/v1")
    }

    class GetFollowings(userId: String? = null, page: Int? = null) : API<List<UserInfo>>() {
        override val route: Route.GET = Route.GET("/api/friendships/followings/v2")

        /**
         * Both entries may be null; a null userId is carried in the map under "userId".
         */
        override val parameters: Map<String, Any?> = mapOf("page" to page, "userId" to userId)
    }

    class GetMeetingList(
        startTimestamp: Long,
        count: Int = 1,
        endTimestamp: Long
    ) : WebAPI() {
        override val method: Method = Method.GET
        override val parameters: Map<String, Any> =
            mapOf("startTimestamp" to startTimestamp, "count" to count, "endTimestamp" to endTimestamp)

        override val path: String
            get() = "/api/calendar/meetings/v1"
    }

    class GetMeetingMessage(stockType: String?, stockCode: String?) : WebAPI() {
        override val parameters: Map<String, String?> = mapOf("stockType" to stockType, "stockCode" to stockCode)


        override val path: String = "/api/stock/info/meeting/v1"
    }

    class GetLiveRoomLiving: WebAPI() {
        override val route: Route.GET = Route.GET(path = "/api/live-room/home/v1")
    }

    class GetLiveChannelDetail(channelId: String) : WebAPI() {
        /**
         * channelId is placed directly in the path without encoding.
         */
        override val path: String = "/api/live-channels/$channelId/live-channel/v1"
    }

    class GetMessageCenterList : API<List<SystemMessageModel>>() {
        override val route: Route.GET = Route.GET(path = "/api/message/notification")
    }

    class GetMessageCenterHeaderList : WebAPI() {
        override val path: String
            get() = "/api/message/interaction"
    }

    class GetMessageGroups(path: String) : API<List<MessageCenterModel>>() {
        /**
         * The caller supplies the full path, so this request has no fixed endpoint of its own.
         */
        override val route: Route.GET = Route.GET(path)
    }

    class GetInteractionMessageList(path: String, type: String, limit: Int?, timestamp: Long?) :
        API<InteractionMessagesModel>() {
            /**
             * The path is built by joining the caller's base path and type with one slash, so the
             * base path must not end in "/" or the request gets a double slash.
             */
            override val route: Route.GET = Route.GET("$path/$type")

            override val parameters: Map<String, Any?> = mapOf("limit" to limit, "timestamp" to timestamp)
        }

    class GetExchangeOrderDetail(orderId: String) : API<ExchangeOrderModel>() {
        /**
         * orderId is placed directly in the path without encoding.
         */
        override val route: Route.GET = Route.GET("/api/products/exchange/$orderId/v1")
    }

    class GetExchangedList(page: Int) : API<List<ExchangeOrderModel>>() {
        override val route: Route.GET = Route.GET("/api/products/exchange/v1")

        /**
         * Page size is fixed at 20 per page.
         */
        override val parameters: Map<String, Int> = mapOf("page" to page, "count" to 20)
    }

    //会员权益
    class GetMemberRights : WebAPI() {
        override val path: String = "/api/vips-equity/v2"
    }

    class GetFullTaskList : API<FullTaskListModel>() {
        override val route: Route.GET = Route.GET("/api/user-task/taskCenter")
    }

    class GetFundInterpretationInfo(innerCode: String?) : API<FundInterpretationModel>() {
        /**
         * A null innerCode is interpolated as the text "null" in the path.
         */
        override val path: String = "/api/mutual-fund-image/$innerCode/v1"
    }

    class GetHotDynamics(page: Int?, version: String?) : API<HotDynamicsModel>() {
        override val route: Route.GET = Route.GET("/api/topContent/list")

        /**
         * Page size is fixed at 15, sent as "size" rather than "count".
         */
        override val parameters: Map<String, Any?> = mapOf("page" to page, "size" to 15, "version" to version)
    }

    @Suppress("RegExp")
    class GetFeaturedSearchContent(type: String?, fundPublicFlag: Boolean? = null) :
        API<FeaturedSearchModel>() {
        override val route: Route.GET = Route.GET("/api/search/featured/v1")

        /**
         * fundPublicFlag is sent under the key "publicFlag".
         */
        override val parameters: Map<String, Any?> = mapOf("type" to type, "publicFlag" to fundPublicFlag)
    }

    /**
     * page defaults to 1 and limit to 20, but both accept null, which is then carried as a null
     * entry.
     */
    class GetHoldingStockFunds(market: String, code: String, page: Int? = 1, limit: Int? = 20) : API<HoldingStockFundsModel>() {

        /**
         * This path has no "/api" prefix, unlike the other endpoints here.
         */
        override val route: Route.GET = Route.GET("/fund/key-stock-funds")

        override val parameters: Map<String, Any?> =
            mapOf(
                "market" to market,
                "code" to code,
                "page" to page,
                "limit" to limit
            )

    }

    class GetEntranceList(type: EntranceType) : API<List<Entrance>>() {
        /**
         * The enum name is lowercased with the default locale here, unlike the Locale.ENGLISH
         * calls elsewhere, so the path segment can differ on devices whose locale changes case
         * mapping for letters such as "I".
         */
        override val route: Route.GET = Route.GET("/api/entrance/${type.name.lowercase()}/v1")
    }

}
