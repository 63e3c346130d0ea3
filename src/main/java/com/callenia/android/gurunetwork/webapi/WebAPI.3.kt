package com.callenia.android.gurunetwork.webapi

import com.callenia.android.gurunetwork.feedsflowmodel.DynamicModel
import com.callenia.android.gurunetwork.feedsflowmodel.FeedsFlowBasicModel
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.webapi.model.AddressAreaNodeModel
import com.callenia.android.gurunetwork.webapi.model.AlbumInfo
import com.callenia.android.gurunetwork.webapi.model.AlbumModel
import com.callenia.android.gurunetwork.webapi.model.ArticleModel
import com.callenia.android.gurunetwork.webapi.model.CapitalFlowDataModel
import com.callenia.android.gurunetwork.webapi.model.ChannelBanner
import com.callenia.android.gurunetwork.webapi.model.ChannelSelectRawDataModel
import com.callenia.android.gurunetwork.webapi.model.ChatRoomAddressModel
import com.callenia.android.gurunetwork.webapi.model.ChatRoomModel
import com.callenia.android.gurunetwork.webapi.model.ChiefCircleDetailModel
import com.callenia.android.gurunetwork.webapi.model.ChiefCircleGuideInfoModel
import com.callenia.android.gurunetwork.webapi.model.ChiefCircleTagModel
import com.callenia.android.gurunetwork.webapi.model.GlhCoinChargeLevel
import com.callenia.android.gurunetwork.webapi.model.LocationAndGiscList
import com.callenia.android.gurunetwork.webapi.model.MarketType
import com.callenia.android.gurunetwork.webapi.model.QuizDetailModel
import com.callenia.android.gurunetwork.webapi.model.StockEventDetailModel
import com.callenia.android.gurunetwork.webapi.model.StockSortProperty
import com.callenia.android.gurunetwork.webapi.model.TelegramDetailModel
import com.callenia.android.gurunetwork.webapi.model.VipDiscountModel
import com.github.kittinunf.fuel.core.Method
import java.util.Locale

/**
 * Prefix shared by most routes in this file; a few write "/api" out literally or use no prefix at
 * all.
 */
const val BASE = "/api"

/**
 * Each nested class describes one request. Most extend API<T>, where T is the expected response
 * model, and set either `route` or `path` plus `method`. Classes that extend WebAPI directly
 * declare no response type.
 */
sealed class WebAPI : TargetType {

    class GetAlbumInfo(id: Int) : API<AlbumInfo>() {
        override val route: Route.GET = Route.GET("$BASE/albums/$id/v1")
    }

    class GetAlbumAll(id: Int, loaded: Int, timestamp: Long? = null) : API<List<FeedsFlowBasicModel>>() {
        override val path: String = "$BASE/albums/$id/all-content/v2"
        override val method: Method = Method.GET
        /**
         * Keys are sent even when timestamp is null; the map keeps the entry with a null value.
         */
        override val parameters: Map<String, Any?> = mapOf("loaded" to loaded, "timestamp" to timestamp)
    }

    class GetAlbumTrails(id: Int) : API<List<FeedsFlowBasicModel>>() {
        override val path: String = "$BASE/albums/$id/trial-content/v2"
        override val method: Method = Method.GET
    }

    class GetAlbumListAd: API<VipDiscountModel>() {
        override val route: Route.GET = Route.GET("$BASE/discount-tips/v1")
        /**
         * "showOn" is fixed, so this request always asks for the tips shown at the top of the
         * column list.
         */
        override val parameters: Map<String, String> = mapOf("showOn" to "columnListTop")
    }

    class GetArticleDetail(id: Int?) : API<ArticleModel.ArticleDetailModel>() {
        override val route: Route.GET = Route.GET("$BASE/post/$id/v3")
    }

    class GetAlbums(page: Int = 0) : API<List<AlbumModel>>() {
        override val route: Route.GET = Route.GET("$BASE/shop-columns/v3")
        /**
         * Page size is fixed at 20; callers can only choose the page, which starts at 0 by
         * default.
         */
        override val parameters: Map<String, Int> = mapOf("page" to page, "limit" to 20)
    }

    class GetDateHeadLine(timestamp: Long?, limit: Int?) : WebAPI() {
        override val path: String = "$BASE/headline/stock/date/v1"
        override val parameters: Map<String, Any?> = mapOf("timestamp" to timestamp, "limit" to limit)
    }

    class GetCaptchaByEmail(email: String) : API<Unit>() {
        override val route: Route.POST = Route.POST("$BASE/email/send/email-code")
        override val parameters: Map<String, String> = mapOf("email" to email)
    }

    class GetCaptchaByPhone(countryCode: String, phoneNum: String) : API<Unit>() {
        override val route: Route.POST = Route.POST("$BASE/over-sea-sms/message-code")
        /**
         * phoneNum is sent under the key "phone", next to a separate "countryCode".
         */
        override val parameters: Map<String, String> = mapOf("countryCode" to countryCode, "phone" to phoneNum)
    }

    class GetChatRoom(id: Int) : API<ChatRoomModel>() {
        override val route: Route.GET = Route.GET("$BASE/chatroom/$id/v3")
    }

    class GetChatRoomAddress(roomId: String, account: String) : API<ChatRoomAddressModel>() {
        override val route: Route.GET = Route.GET("$BASE/chatroom/v1")
        /**
         * account is sent under the key "accId".
         */
        override val parameters: Map<String, String> = mapOf("roomId" to roomId, "accId" to account)
    }

    class GetCapitalFlowStocks(marketType: MarketType, sort: StockSortProperty, order: String, startIndex: Int?, endIndex: Int?): API<CapitalFlowDataModel>() {
        /**
         * This route has no BASE prefix, so it is sent as "/check-stock/..." rather than under
         * "/api".
         */
        override val route: Route.GET = Route.GET("/check-stock/fundflow/capital-flow/${marketType.value}")
        override val parameters: Map<String, Any?> = mapOf(
                "sort" to sort.value,
                "order" to order,
                "startIndex" to startIndex,
                "endIndex" to endIndex
        )
    }

    class GetAppConfig : WebAPI() {
        override val path: String = "$BASE/config/info/configs/v2"
    }

    class GetAllProductsId : API<List<String>>() {
        override val route: Route = Route.GET("$BASE/commodity/product-ids/v1")
    }

    class GetAuthorList(page: Int?, limit: Int?) : WebAPI() {
        /**
         * A getter rebuilds the string on each access; the result is the same every time because
         * it depends only on BASE.
         */
        override val path: String
            get() = "$BASE/follows/users/v2"
        override val parameters: Map<String, Int?> = mapOf("page" to page, "limit" to limit)
    }

    class GetAllThemeArticleList(createTimestamp: Long?) : WebAPI() {
        override val path: String
            get() = "$BASE/subjects/contents"
        override val parameters: Map<String, Long?> = mapOf("createTimestamp" to createTimestamp)
    }

    class GetAllSubject(page: Int) : WebAPI() {
        override val path: String
            get() = "$BASE/subjects"
        override val parameters: Map<String, Int> = mapOf("page" to page)
    }

    class GetCoreAssertArticles(timestamp: Long?) : API<List<FeedsFlowBasicModel>>() {
        override val route: Route.GET = Route.GET("$BASE/core-asset/individual-stock/v1")
        /**
         * The limit is written as 20L because the map is typed Map<String, Long?>, so every value
         * must be a Long or null.
         */
        override val parameters: Map<String, Long?> = mapOf("limit" to 20L, "timestamp" to timestamp)
    }

    class GetBigNewsList(channelId: String) : API<List<TelegramDetailModel>>() {
        override val route: Route.GET = Route.GET("$BASE/live/$channelId/top/list/v1")
    }

    class GetAreaAndAbilityList : API<LocationAndGiscList>() {
        /**
         * The "/api" prefix is written out here instead of using BASE, so changing BASE will not
         * move this route.
         */
        override val route: Route.GET = Route.GET("/api/user/getInfo")
    }

    class GetAddressInfo : API<List<AddressAreaNodeModel>>() {
        override val route: Route.GET = Route.GET("/api/chinese/area-info")
    }

    class GetAvailableCircleTags(circleId: Int) : API<List<ChiefCircleTagModel>>() {
        override val route: Route.GET = Route.GET("/api/moment/tag/getCanSendDynamicTag/$circleId/v1")
    }

    class GetAllStockEvent(stockCode: String, timestamp: Long?) : API<List<StockEventDetailModel>>() {
        /**
         * Lowercasing with Locale.ENGLISH keeps the path the same on every device; a
         * default-locale lowercase can map letters differently, for example "I" in a Turkish
         * locale. A code "HK.00700" becomes "/api/stock/hk.00700/all/contents/v1".
         */
        override val route: Route.GET = Route.GET("/api/stock/${stockCode.lowercase(Locale.ENGLISH)}/all/contents/v1")
        override val parameters: Map<String, Long?> = mapOf("timestamp" to timestamp)
    }

    class GetChiefCircleGuideInfo(circleId: Int?) : API<ChiefCircleGuideInfoModel>() {
        override val route: Route.GET = Route.GET("/api/moment/intro/$circleId/v1")
    }

    class GetCoinChargeLevel : API<List<GlhCoinChargeLevel>>() {
        override val route: Route.GET = Route.GET("/api/coin/v1")
    }


    class GetChannels(id: String) : API<ChannelSelectRawDataModel>() {
        override val route: Route.GET = Route.GET("$BASE/channels/$id/v1")
    }

    class GetDynamicDetail(dynamicId: Int) : API<DynamicModel.General>() {
        override val route: Route.GET = Route.GET("/api/community/dynamic/detail/$dynamicId/v2")
    }

    class GetChiefCircleDynamics(circleId: Int, tagId: Int? = null, page: Int? = null): API<List<DynamicModel.General>>() {
        override val route: Route.GET = Route.GET("$BASE/moment/$circleId/content/v1")
        /**
         * Both filters may be null; the map keeps the keys with null values.
         */
        override val parameters: Map<String, Int?> = mapOf("tagId" to tagId, "page" to page)
    }

    class GetChiefCircleTags(circleId: Int) : API<List<ChiefCircleTagModel>>() {
        override val route: Route.GET = Route.GET("$BASE/moment/tag/$circleId/v1")
    }

    class GetChiefCircleSharedList(page: Int) : API<List<ChiefCircleDetailModel>>() {
        override val route: Route.GET = Route.GET("$BASE/moment/shareable/v1")
        override val parameters: Map<String, Int> = mapOf("page" to page)
    }

    class GetChiefCircleHomeList(type: String, page: Int) : API<List<ChiefCircleDetailModel>>() {
        override val route: Route.POST = Route.POST("$BASE/moment/page/v1")
        /**
         * The page number is sent under the key "current" and the type under "momentType". The
         * server-side names differ from the parameter names.
         */
        override val parameters: Map<String, Any> = mapOf("current" to page, "momentType" to type)
    }

    class GetChannelBanner(channelID: String) : API<List<ChannelBanner>>() {
        override val route: Route.GET = Route.GET("$BASE/channels/$channelID/banner")
    }

    class GetChannelArticleList(channelId: String, loaded: Int, timestamp: Long? = null) : API<List<FeedsFlowBasicModel>>() {
        override val route: Route.GET = Route.GET("$BASE/channels/$channelId/articles/v8")
        override val parameters: Map<String, Any?> = mapOf("loaded" to loaded, "timestamp" to timestamp)
    }

    class GetChannelList(type: String? = null) : WebAPI() {
        override val path: String = "$BASE/channels/v2"
        override val parameters: Map<String, String?> = mapOf("type" to type)
    }

    class GetAllCouponData : WebAPI() {
        override val path: String = "$BASE/user-coupons"
    }

    /**
     * count has a default but sits before endTimestamp, so a caller who wants the default must
     * pass endTimestamp by name.
     */
    class GetAllEventList(startTimestamp: Long, count: Int = 1, endTimestamp: Long) : WebAPI() {
        override val method: Method = Method.GET
        override val parameters: Map<String, Any> = mapOf("startTimestamp" to startTimestamp, "count" to count, "endTimestamp" to endTimestamp)

        override val path: String
            get() = "$BASE/calendar/all-type/v1"
    }

    class GetAskQuestionList(circleId: Int, page: Int) : API<QuizDetailModel>() {
        override val route: Route.POST = Route.POST("$BASE/momentUser/askQuestionUser/v1")
        /**
         * circleId is sent as "momentId". The map is typed Map<String, Int>, so both values must
         * stay Int.
         */
        override val parameters: Map<String, Int> = mapOf("page" to page, "momentId" to circleId)
    }

    class GetChiefCircleDetailInfo(circleId: Int) : API<ChiefCircleDetailModel>() {
        override val route: Route.GET = Route.GET("$BASE/moment/$circleId/v1")
    }

    class GetDailyArticlesMenu(path: String, timestamp: Long?, limit: Int?) : WebAPI() {
        /**
         * Inside this initializer, `path` means the constructor parameter, not the property being
         * declared. With path "abc" the result is "/api/screened-stock/abc/stock/date/v1".
         */
        override val path: String = "$BASE/screened-stock/$path/stock/date/v1"
        override val parameters: Map<String, Any?> = mapOf("timestamp" to timestamp, "limit" to limit)
    }

    class GetDailyArticles(path: String, timestamp: Long?) : WebAPI() {
        /**
         * Here too, `path` is the constructor argument, so "abc" gives
         * "/api/screened-stock/abc/stock/v1".
         */
        override val path: String = "$BASE/screened-stock/$path/stock/v1"
        override val parameters: Map<String, Long?> = mapOf("timestamp" to timestamp)
    }
}
