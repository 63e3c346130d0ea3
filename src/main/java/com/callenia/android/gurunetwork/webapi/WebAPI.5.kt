package com.callenia.android.gurunetwork.webapi

import com.callenia.android.baseextensions.extensions.HashAlgorithm
import com.callenia.android.baseextensions.extensions.toHashString
import com.callenia.android.gurunetwork.chatroom.ChatMessageBaseModel
import com.callenia.android.gurunetwork.feedsflowmodel.DynamicModel
import com.callenia.android.gurunetwork.feedsflowmodel.FeedsFlowBasicModel
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.webapi.model.CheckoutInformation
import com.callenia.android.gurunetwork.webapi.model.FoundationModel
import com.callenia.android.gurunetwork.webapi.model.HotSearchKeyModel
import com.callenia.android.gurunetwork.webapi.model.NimLoginInfo
import com.callenia.android.gurunetwork.webapi.model.OrderModel
import com.callenia.android.gurunetwork.webapi.model.OrderStatus
import com.callenia.android.gurunetwork.webapi.model.PointRecordItem
import com.callenia.android.gurunetwork.webapi.model.PoplarETFModel
import com.callenia.android.gurunetwork.webapi.model.PreferredStockInfo
import com.callenia.android.gurunetwork.webapi.model.PushConfigModel
import com.callenia.android.gurunetwork.webapi.model.RedeemResultModel
import com.callenia.android.gurunetwork.webapi.model.RoadshowChannelItem
import com.callenia.android.gurunetwork.webapi.model.SelectTopicDefaultPageModel
import com.callenia.android.gurunetwork.webapi.model.SyntheticFundSearchResult
import com.callenia.android.gurunetwork.webapi.model.TelegramDetailModel
import com.callenia.android.gurunetwork.webapi.model.UserInfo
import com.callenia.android.gurunetwork.webapi.model.VideoCommentModel
import com.github.kittinunf.fuel.core.Method
import java.util.Locale

/**
 * Subclasses of WebAPI default to GET with no headers and no sample data; subclasses of API
 * describe their request through a Route instead of path plus method.
 */
sealed class WebAPI : TargetType {

    override val sampleData: ByteArray?
        get() = null
    override val method = Method.GET
    override val headers: Map<String, String>?
        get() = null


    class GetMyFans(page: Int, userId: String) : WebAPI() {
        override val path = "/api/friendships/followers/v2"
        override val parameters: Map<String, Any> = mapOf("page" to page, "userId" to userId)
    }

    @Deprecated(message = "use GetFollowings")
    class GetMyFollwers(page: Int, userId: String) : WebAPI() {
        override val path = "/api/friendships/followings/v2"
        override val parameters: Map<String, Any> = mapOf("page" to page, "userId" to userId)
    }

    /**
     * count defaults to 1 and sits between the two timestamps, so callers that skip it must pass
     * endTimestamp by name.
     */
    class GetNewStockList(private val startTimestamp: Long, private val count: Int = 1, private val endTimestamp: Long) : WebAPI() {
        override val path = "/api/calendar/ipos-summary/v2"
        override val method: Method
            get() = Method.GET
        override val parameters: Map<String, Any>?
            get() = mapOf("startTimestamp" to startTimestamp, "count" to count, "endTimestamp" to endTimestamp)
    }

    /**
     * Pages forward from latestMessageId; GetPreviousVideoComments pages backward with the same
     * "id" key, so the direction comes from the path alone.
     */
    class GetNewVideoComments(rid: Int, latestMessageId: Int?) : API<List<VideoCommentModel>>() {
        override val route: Route.GET = Route.GET("/api/roadshow/$rid/after-id-comments/v1")
        override val parameters: Map<String, Int?> = mapOf("id" to latestMessageId)
    }

    class GetNimLoginInfo : API<NimLoginInfo>() {
        override val route = Route.GET("/api/chatroom/user-info/v1")
        /**
         * The app name is hard-coded as "glh" for every caller.
         */
        override val parameters: Map<String, String> = mapOf("appName" to "glh")
    }

    class GetNotes(lastId: Int?) : API<List<ChatMessageBaseModel>>() {
        override val route = Route.GET("/api/message-board/v1")
        override val parameters: Map<String, Int?> = mapOf("id" to lastId)
    }

    class GetOrder(channel: String?, goodsId: String?, couponId: Int? = null, remark: String? = null,
                   extraInfo: Map<String, String>? = null) : API<OrderModel>() {
        override val route = Route.POST("/transaction/api/recharge/v2")
        /**
         * The sign is computed once, when the object is constructed; a token change after that is
         * not reflected in this request.
         */
        override val parameters: Map<String, Any?> = mapOf("channel" to channel,
                "goodsId" to goodsId, "couponId" to couponId, "remark" to remark, "extraInfo" to extraInfo,
                "sign" to generateSign(channel, goodsId))

        /**
         * Two-stage digest: goodsId, channel and the literal "android" are concatenated and hashed
         * with SHA-256, then that lowercase hex is joined with the user token and hashed again. A
         * null goodsId or channel is concatenated as the text "null", so the sign still gets
         * computed.
         */
        private fun generateSign(channel: String?, goodsId: String?): String? {
            // Lowercasing uses Locale.ENGLISH so hex letters come out the same on every device
            // locale; a locale-sensitive lowercase could change the string the server compares
            // against.
            val digest = (goodsId + channel + "android").toHashString(HashAlgorithm.SHA_256)
                    ?.lowercase(Locale.ENGLISH)
            // Without a logged-in user token there is no sign
            val token = GuruNetwork.userDelegate?.token ?: return null
            // The outer hash depends on the token, so the sign is only valid for the user logged
            // in when this request object was built.
            return (digest + token).toHashString(HashAlgorithm.SHA_256)
                    ?.lowercase(Locale.ENGLISH)
        }
    }

    class GetOrderStatus(payment: String, orderId: String) : API<OrderStatus>() {
        override val route = Route.POST("/transaction/api/getPayResult/v1")
        override val parameters: Map<String, String> = mapOf("channel" to payment, "orderId" to orderId)
    }

    class GetPastTopicData(page: Int?, limit: Int?) : WebAPI() {
        override val path: String = "/api/community/topics"
        override val parameters: Map<String, Int?> = mapOf("page" to page, "limit" to limit)
    }

    class GetPersonalCenterIcon : WebAPI() {
        override val path: String = "/api/user/personal-center-icons/v2"
    }

    class GetPointUsageRecord(type: String, page: Int) : API<List<PointRecordItem>>() {
        override val route = Route.GET("/api/point/v1")
        /**
         * The page size is fixed at 15 and cannot be set by callers.
         */
        override val parameters: Map<String, Any> = mapOf("type" to type, "page" to page, "pageSize" to 15)
    }

    @Suppress("UNUSED")
    class GetPopularETF : API<List<PoplarETFModel>>() {
        override val route = Route.GET("/api/hot/etf/selected/v1")
    }

    class GetPossiblyInterestedTheme : WebAPI() {
        override val path: String
            get() = "/api/subjects/interested/v1"
    }

    class GetPostComment(source: String, refId: Int, createTimestamp: Long?, topCommentId: Int?) : API<List<DynamicModel.CommentModel>>() {
        /**
         * source and refId both become path segments; null paging values can be sent to fetch the
         * first page.
         */
        override val route = Route.GET("/api/comments/$source/$refId/v2")
        override val parameters: Map<String, Any?> = mapOf("createTimestamp" to createTimestamp, "topCommentId" to topCommentId)
    }

    class GetPreferredStockPool : API<PreferredStockInfo>() {
        override val route = Route.GET("/api/featured-stocks/v1")
    }

    /**
     * Backward counterpart of GetNewVideoComments; oldestMessageId is sent as "id" and may be
     * null.
     */
    class GetPreviousVideoComments(rid: Int, oldestMessageId: Int?) : API<List<VideoCommentModel>>() {
        override val route: Route.GET = Route.GET("/api/roadshow/$rid/before-id-comments/v1")
        override val parameters: Map<String, Int?> = mapOf("id" to oldestMessageId)
    }

    /**
     * Derives from API but sets path instead of route, unlike the other API subclasses here.
     */
    class GetPurchaseSpecs(specsId: Int) : API<CheckoutInformation>() {
        override val path = "/api/purchase/goods-list/v7"
        override val parameters: Map<String, Int> = mapOf("specsId" to specsId)
    }

    /**
     * isOnlyFrequency goes out under the key "isOnlyLive" and isPermissionEnabled under
     * "isEnabled"; the keys, not the Kotlin names, define the contract.
     */
    class GetPushConfig(isPermissionEnabled: Boolean, deviceId: String?, isOnlyFrequency: Boolean) : API<PushConfigModel>() {
        override val route: Route.GET = Route.GET("/api/push/tags/v1")
        override val parameters: Map<String, Any?> = mapOf("isEnabled" to isPermissionEnabled, "deviceId" to deviceId, "isOnlyLive" to isOnlyFrequency)
    }

    class GetRecommendFollowUser(page: Int?) : API<List<UserInfo>>() {
        override val route = Route.GET("/api/follows/suggested/v1")
        /**
         * The count is fixed at 15 per page.
         */
        override val parameters: Map<String, Int?> = mapOf("page" to page, "count" to 15)
    }

    class GetRedeemRecordList(timestamp: Long?) : API<List<RedeemResultModel>>() {
        override val route = Route.GET("/api/exchange/v1")
        override val parameters: Map<String, Long?> = mapOf("timestamp" to timestamp)
    }

    /**
     * The timestamp is sent twice, once in the path and once as a query parameter.
     */
    class GetReplayCalendar(timestamp: Long) : WebAPI() {
        override val path = "/data/api/replay/calendar/$timestamp"
        override val parameters: Map<String, Long> = mapOf("timestamp" to timestamp)
    }

    /**
     * Changing timestamp after construction does not update path, which is built when the object
     * is initialised.
     */
    class GetReplayData(var timestamp: Long, market: String) : WebAPI() {
        override val path: String = "/data/api/replay/$timestamp"
        override val parameters: Map<String, String> = mapOf("market" to market)
    }

    /**
     * Unlike the other replay requests, the timestamp is sent only as a parameter and the path is
     * fixed.
     */
    class GetReplayLineData(timestamp: Long) : WebAPI() {
        override val path: String = "/api/post/chief-replay/v1"
        override val parameters: Map<String, Long> = mapOf("timestamp" to timestamp)
    }

    /**
     * Same shape as GetNewStockList: count defaults to 1 and endTimestamp must be passed by name
     * when count is left out.
     */
    class GetReportList(private val startTimestamp: Long, private val count: Int = 1, private val endTimestamp: Long) : WebAPI() {
        override val path = "/api/calendar/reports/v1"
        override val method: Method
            get() = Method.GET
        override val parameters: Map<String, Any>?
            get() = mapOf("startTimestamp" to startTimestamp, "count" to count, "endTimestamp" to endTimestamp)
    }

    /**
     * A null sid is interpolated as the text "null" into the path.
     */
    class GetRoadShowCommentInfo(sid: Int?, id: Int?, userId: Int?) : WebAPI() {
        override val path = "/api/roadshow/$sid/comments"
        override val parameters: Map<String, Int?> = mapOf("id" to id, "userId" to userId)
    }

    /**
     * Same parameters as GetRoadShowCommentInfo; only the path differs, so a null sid is written
     * as "null" here too.
     */
    class GetRoadShowLatestCommentInfo(sid: Int?, id: Int?, userId: Int?) : WebAPI() {
        override val path = "/api/roadshow/$sid/latest-comments"
        override val parameters: Map<String, Int?> = mapOf("id" to id, "userId" to userId)
    }

    class GetRoadshowChannelList(page: Int?) : API<List<RoadshowChannelItem>>() {
        override val route: Route.GET = Route.GET("/api/roadshow")
        override val parameters: Map<String, Int?> = mapOf("page" to page)
    }

    @Suppress("UNUSED")
    class GetSVipRecommend : API<List<FeedsFlowBasicModel>>() {
        override val route: Route.GET = Route.GET("/api/vips/contents/v1")
    }

    /**
     * The page size is fixed at 20; condition becomes a path segment, so it must be URL-safe.
     */
    class GetSearchFoundationResult(condition: String, keyword: String, page: Int, fundPublicFlag: Boolean? = null) : API<List<FoundationModel>>() {
        /**
         * condition is interpolated into the path without encoding.
         */
        override val route = Route.GET("/api/search/fund/searchBox/$condition/v1")
        override val parameters: Map<String, Any?> = mapOf(
                "keyword" to keyword,
                "pageSize" to 20,
                "page" to page,
                "publicFlag" to fundPublicFlag)
    }

    @Suppress("UNUSED")
    class GetSearchFundSyntheticResult(keyword: String) : API<SyntheticFundSearchResult>() {
        override val route: Route.GET = Route.GET("/api/search/fund/searchBox/sewing/v1")
        override val parameters: Map<String, String> = mapOf("keyword" to keyword)
    }

    class GetSearchHotKeys : API<List<HotSearchKeyModel>>() {
        override val route: Route.GET = Route.GET("/api/hot/search/list/v1")
    }

    class GetSearchHotTelegrams : API<List<TelegramDetailModel>>() {
        override val route: Route.GET = Route.GET("/api/hot/live/v1")
    }

    @Suppress("UNUSED")
    class GetSearchTopicPlaceholder : API<SelectTopicDefaultPageModel>() {
        override val route: Route.GET = Route.GET("/api/community/hot-topics")
    }

    class GetSecondaryNewStock(stockCode: String) : WebAPI() {
        override val path = "/api/stock/new-stock/$stockCode/details"
    }

    class GetSelectCouponData(specificationId: Int, isAvailable: Boolean) : WebAPI() {
        /**
         * The coupon list is scoped by specification in the path, and isAvailable filters it
         * server-side.
         */
        override val path = "/api/user-coupons/$specificationId/coupons/v2"
        override val parameters: Map<String, Boolean> = mapOf("isAvailable" to isAvailable)
    }

}
