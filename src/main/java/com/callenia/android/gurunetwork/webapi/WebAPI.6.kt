package com.callenia.android.gurunetwork.webapi

import com.callenia.android.gurunetwork.feedsflowmodel.DynamicModel
import com.callenia.android.gurunetwork.feedsflowmodel.FeedsFlowBasicModel
import com.callenia.android.gurunetwork.feedsflowmodel.StockDiscussModel
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.quoteapi.model.StockBaseData
import com.callenia.android.gurunetwork.webapi.model.FoundationModel
import com.callenia.android.gurunetwork.webapi.model.PersonalInfo
import com.callenia.android.gurunetwork.webapi.model.RootTabsModel
import com.callenia.android.gurunetwork.webapi.model.SkuItemModel
import com.callenia.android.gurunetwork.webapi.model.StockConnectFlowEntrance
import com.callenia.android.gurunetwork.webapi.model.StockHotspotModel
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorConfigModel
import com.callenia.android.gurunetwork.webapi.model.StockInfoContentType
import com.callenia.android.gurunetwork.webapi.model.SystemMessagesModel
import com.callenia.android.gurunetwork.webapi.model.TelegramCategory
import com.callenia.android.gurunetwork.webapi.model.TelegramDetailModel
import com.callenia.android.gurunetwork.webapi.model.ThemeHotModel
import com.callenia.android.gurunetwork.webapi.model.ThirdPartAuth
import com.callenia.android.gurunetwork.webapi.model.TopicDetailModel
import com.callenia.android.gurunetwork.webapi.model.UserAddressItemModel
import com.callenia.android.gurunetwork.webapi.model.UserInfo
import com.callenia.android.gurunetwork.webapi.model.UserStockGroup
import java.util.Locale

/**
 * Maps each key to its total count.
 */
typealias TeleNoticesCount = java.util.HashMap<String, kotlin.Int> //总条数
typealias TeleNoticesInfo = java.util.HashMap<String, List<FeedsFlowBasicModel.Notice>> //公告集合
typealias TeleNoticesTalks = java.util.HashMap<String, List<FeedsFlowBasicModel.Talk>> //精说集合
typealias UserStocksTeleNoticesInfo = List<FeedsFlowBasicModel.Notice> //自选股公告集合

sealed class WebAPI : TargetType{


    // Stocks are sent as one comma-joined string, e.g. ["a","b"] becomes "a,b"; an empty list
    // sends an empty string rather than omitting the key.
    class GetFocusStocks(stocks: List<String>, timestamp: String?, addDepth: Int
    ) : API<List<FeedsFlowBasicModel>>() {
        override val route = Route.GET("/api/stock/focus/v3")

        /**
         * Also read by the paging logic outside this class; it does not change the count sent,
         * which is capped below.
         */
        override var pageSize = 20

        override val parameters: Mapping

        init {
            // Upper bound on the count sent to the server, independent of pageSize used elsewhere
            // for paging.
            val countLimit = 10
            // pageSize is fixed at 20 here, so count always resolves to the cap of 10; a
            // subclass-free constant means the server never gets more than 10 per request from
            // this call.
            val count = if (pageSize > countLimit) countLimit else pageSize
            val mapping: Mapping = mapOf(
                "stocks" to stocks.joinToString(separator = ","),
                "timestamp" to timestamp,
                "count" to count,
                "addDepth" to addDepth
            )
            parameters = mapping
        }
    }

    class GetPluralStockInfo(codes: List<StockBaseData>?, isFullMarketStockPk: Boolean) : API<List<StockBaseData>>() {
        /**
         * Each entry is reduced to one key: pkFullMarket when isFullMarketStockPk is true,
         * otherwise pk. A null codes list leaves stocks null, so "code" is sent as null.
         */
        private val stocks = codes?.map { stock ->
            val market = if(isFullMarketStockPk){stock.pkFullMarket}else{stock.pk}
            market
        }
        override val route = Route.GET("/api/stockcsv/v1")

        /**
         * The "stock" flag is the inverse of isFullMarketStockPk, sent as the text "true" or
         * "false".
         */
        override val parameters: Mapping = mapOf(
                "code" to stocks?.joinToString(","),
                "stock" to (!isFullMarketStockPk).toString()
        )

        override var pageSize = 20

    }

    class GetRecommendStockPlates : API<Any>() {
        override val route = Route.POST("/api/sorted/1/fundrecommend/groups")
    }

    class GetRecommendStockPlateItems(pks: List<Int>, isAll: Boolean) : API<Any>() {
        override val route = Route.POST("/api/sorted/1/fundrecommend/stocks")

        /**
         * JSON encoding keeps groupIds as an array of ints in the body; isAll is accepted but not
         * sent.
         */
        override val parameterEncoding = TargetType.ParameterEncoding.JSON

        override val parameters: Mapping? = mapOf(
                "groupIds" to pks
        )
    }

    class GetLatestTopics : API<TagsModel>() {
        override val route = Route.GET("/api/community/topic/latest")

    }

    class GetMyGuruNotes(timestamp: Number?, count: Number?) : API<List<FeedsFlowBasicModel>>() {
        override val route = Route.GET("/api/mygurun/v1")

        override val parameters: Mapping = mapOf("timestamp" to timestamp, "count" to count)

        override var pageSize = 3

    }


    class GetReferenceAssess(executive_id: String?) : API<ReferenceRateBean>() {
        override val route = Route.GET("/api/index/percentage")

        override val parameters: Mapping = mapOf("executive_id" to executive_id)
    }

    class GetUserInfo(userId: String? = null) : API<UserInfo>() {
        override val route = Route.GET("/api/user/get/v2")

        override val parameters = mapOf("userId" to userId)
    }

    class GetUserStock(
        groupID: Int? = null,
        userID: String? = null,
        isEtf: Boolean? = false
    ) : API<List<List<String>>>() {
        override val route = Route.GET("/api/userstock/v3")

        /**
         * category is "etf" only when isEtf is exactly true; false and null both send null.
         */
        override val parameters: Mapping = mapOf(
            "groupId" to groupID,
            "userId" to userID,
            "category" to if (isEtf == true) "etf" else null
        )
    }

    class GetUserStockGroupDetail(
        groupID: Int,
        userID: Int? = null,
        isEtf: Boolean?
    ) : API<UserStockGroup>() {
        /**
         * groupID is part of the path, so it is required, while userID and category are optional
         * query values.
         */
        override val route = Route.GET("/api/stock-groups/$groupID/stocks/v1")

        /**
         * Same rule as GetUserStock: "etf" only when isEtf is true, null otherwise.
         */
        override val parameters: Mapping = mapOf(
            "userId" to userID,
            "category" to if (isEtf == true) "etf" else null
        )
    }

    class GetUserStockGroupInfo(stocks: List<StockBaseData>) : API<Map<String, StockBaseData>>() {
        override val route = Route.POST("/api/stocks/stock-groups/v1")

        /**
         * Sent as a JSON body so the stocks list keeps its array shape.
         */
        override val parameterEncoding = TargetType.ParameterEncoding.JSON

        // each stock is sent as market + code
        override val parameters = mapOf(
            "stocks" to stocks.map { (it.market ?: "") + (it.code ?: "") }
        )
    }

    /**
     * 获取热门的视频动态列表
     */
    class GetShortVideoList(timestamp: Long?, count: Int?) : WebAPI() {
        override val path = "/api/community/video-dynamics"

        override val parameters: Mapping = mapOf("timestamp" to timestamp, "count" to count)
    }

    class GetTabTree : API<RootTabsModel>() {
        override val route = Route.GET("/api/channels/v3")
    }

    class GetSubjectDetail(subjectId: Int) : WebAPI() {
        override val path = "/api/subjects/$subjectId/detail"

    }

    class GetFollowingThemes : API<ArrayList<ThemeHotModel>>() {
        override val route = Route.GET("/api/subjects/mine")
    }

    /**
     * 直播列表
     */
    class GetLiveChannels(parent: Int? = null) : API<List<LiveGroupModel>>() {

        override val route = Route.GET("/api/live-channels/v2")

        override val parameters: Mapping = mapOf("parent" to parent)
    }
    /**
     * 直播列表——其他国家列表sub
     */
    class GetOtherCountryLiveChannels(parent: Int? = null) : API<List<OtherCountryCodeBean>>() {

        override val route = Route.GET("/api/live-channels/v2")

        override val parameters: Mapping = mapOf("parent" to parent)
    }
    /**
     * 直播列表——其他国家列表
     */
    class GetOtherCountryNumber(channelRank: Int?) : API<String>() {

        override val route = Route.GET("/api/live/channel/tele-new-count/v1")

        override val parameters: Mapping = mapOf("channelRank" to channelRank)
    }

    /**
     * 直播列表-（可以更换直播国家），获取最后一条电报消息的id,用于控制小红点
     */
    class GetLiveChannelsLastTele() : API<List<LiveLastStatusItem>>() {

        override val route = Route.GET("/api/live-channels/last-read/v1")
    }

    /**
     * 直播列表——标记已读
     */
    class SetLiveStatus(version:String,first: Int, last: Int) : API<List<LiveLastStatusItem>>() {

        /**
         * Marks channels read through a GET request carrying version plus the first and last ids.
         */
        override val route = Route.GET("/api/live-channels/update/v1")

        override val parameters: Mapping? = mapOf("version" to version,"first" to first,"last" to last)
    }

    /**
     * 直播间列表
     */
    class GetLiveRoomList(id: String) : API<List<LiveRankItemModel>>() {

        override val route = Route.GET("/api/live-channels/$id")
    }

    class GetRelatedRoad(pk:String) : API<List<ConceptBean>>() {

        override val route = Route.GET("/api/stock/concepts/v2")

        override val parameters: Mapping? = mapOf("pk" to pk)
    }

    /**
     * 板块中的股
     */
    class GetPlateContentsStock(bkid:String, stocks: String) :  API<MutableList<RankStockItem>>()  {
        override val route = Route.GET("/api/stocks/bk/$bkid/v1")

        override val parameters: Mapping? = mapOf("stocks" to stocks)
    }

    class GetWorldStock(
        stocks: String,
        timestamp: Number?,
        count: Number?,
        type: SpecialAssetTypes
    ) : API<List<FeedsFlowBasicModel>>() {
        override val route = Route.GET("/api/stock/world/v1")

        override val parameters: Mapping? = mapOf(
            "type" to type.type,
            "stocks" to stocks,
            "timestamp" to timestamp,
            "count" to count
        )
    }

    class GetIndex(
        list: List<String>?,
        timestamp: Number?,
        count: Number?
    ) : API<List<StockTextItem>>() {
        override val route = Route.GET("/api/index")

        override val parameters: Mapping? = mapOf(
            "code" to list,
            "timestamp" to timestamp,
            "count" to count
        )
    }

    class GetRecommendContent(categroy: String) : API<List<FeedsFlowBasicModel>>() {
        override val route = Route.GET("/api/content/recommended-by-categroy/${categroy}/v1")

        /**
         * A getter, not a stored value: every read builds a fresh map, so the timestamp is the
         * current time at each access, not at construction. Count is always 1.
         */
        override val parameters: Mapping?
            get() = mapOf(
                "timestamp" to System.currentTimeMillis(),
                "count" to 1
            )
    }

    class GetSubjectPosts(
            subjectId: Int,
            isChoice: Boolean,
            createTimestamp: Long?
    ) : WebAPI() {
        override val path = "/api/subjects/$subjectId/contents"

        override val parameters: Mapping? = mapOf("isChoice" to isChoice, "createTimestamp" to createTimestamp)
    }

    class GetRecommendFeedsCID(userId: String?) :
        API<List<String>>() {

        override val route = Route.GET("/api/recommand/cids")

        override val parameters: Mapping? = mapOf(
                "userId" to userId
        )
    }

    class GetUserAddress : API<List<UserAddressItemModel>>() {
        override val route = Route.GET("/api/user/address/v1")
    }

    //用getUserInfo替代
    @Deprecated(message = "use GetUserInfo")
    class GetUserProfileDetail(userId: String) : API<PersonalInfo>() {
        override val route = Route.GET("/api/user/getDetail")

        override val parameters = mapOf("userId" to userId)
    }

    class GetSubscribingThemes(userId: String?, page: Int?) : API<ArrayList<ThemeHotModel>>() {
        /**
         * userId is placed in the path as-is; a null userId yields the literal text "null" in the
         * path.
         */
        override val route = Route.GET("/api/subjects/$userId/followed")

        override val parameters = mapOf("page" to page)
    }

    class GetToolsLibrary : WebAPI() {
        override val path = "/api/tools/library/v1"
    }

    class GetSubjectStockPool(
            subjectId: Int,
            marketTag: String? = null,
            sort: String? = null,
            order: String? = null,
            limit: Int? = null
    ) : WebAPI() {
        override val path = "/api/subjects/$subjectId/stock-pool"


        override val parameters: Mapping = mapOf("marketTag" to marketTag, "sort" to sort, "order" to order, "limit" to limit)
    }

    class GetUserFunds : API<List<FoundationModel>>() {
        override val route = Route.GET("/api/userfund/v1")

    }

    class GetPointsBarGroupsInfo(
            barIds: Array<String>
    ) : API<PointInfoListModel>() {
        override val route: Route = Route.GET("/api/point/bars/v1")

        /**
         * Bar ids are comma-joined, e.g. ["1","2"] becomes "1,2".
         */
        override val parameters: Mapping? = mapOf(
                "ids" to barIds.joinToString(separator = ",")
        )

        override var pageSize = 20
    }

    class GetSystemMessageList(
            path: String,
            type: String,
            limit: Int?,
            timestamp: Long?
    ) : API<SystemMessagesModel>() {
        /**
         * Both the base path and the type segment come from the caller, joined by a slash, e.g.
         * "/x" and "y" give "/x/y".
         */
        override val route = Route.GET("$path/$type")

        override val parameters: Mapping? = mapOf("limit" to limit, "timestamp" to timestamp)
    }

    class GetStockConnectFlowEentrance : API<StockConnectFlowEntrance>(){
        override val route = Route.GET("/api/flow/entrance/data")
    }

    class GetLiveMessageCount() : API<List<LiveMessageCount>>() {
        override val route = Route.GET("/api/live/count/v1")
    }

    class GetLiveChatRoomList(countryId: String) : API<List<LiveChatRoom>>() {
        override val route = Route.GET("/api/live/chatroom/v1")

        override val parameters: Mapping? = mapOf("countryId" to countryId)
    }

    class GetLiveChatMessageList(channelId: String,timestamp:Long?,isForward: Boolean) : API<List<FeedsFlowBasicModel>>() {
        override val route = Route.GET("/api/live-channel/messages/v1")

        override val parameters: Mapping? = mapOf("channelId" to channelId ,"timestamp" to timestamp,"isForward" to isForward)
    }
    class GetUserServiceUrl(platform: String?) : API<String>() {
        override val route = Route.GET("/api/online-customer/v1")
        override val parameters = mapOf("application" to platform)
    }

    /**
     *添加自选
     */
    class PutSelfStock(stocks: String) : API<Any>() {
        override val route = Route.PUT("/api/userstock/v1")

        override val parameters: Mapping? = mapOf(
                "stocks" to stocks
        )
    }

    /**
     *删除自选
     */
    class DelSelfStock(stocks: String) : API<Any>() {
        override val route = Route.DELETE("/api/userstock/v1")

        override val parameters: Mapping? = mapOf(
                "stocks" to stocks
        )
    }

    class GetStockIndicatorSettings(version: Int) : API<StockIndicatorConfigModel>(){
        override val route = Route.GET("/api/user/stock-index-config/v1")
        override val parameters = mapOf("version" to version)
    }

    class GetStockTalkCount(stockCode: String) : API<Int>() {
        /**
         * Lowercased with an English locale so the path does not change under locales with special
         * case rules.
         */
        override val route = Route.GET("/api/stock/${stockCode.lowercase(Locale.ENGLISH)}/count/v1")
    }

    class GetStockHotspot(stockCode: String) : API<List<StockHotspotModel>>() {
        /**
         * Same English-locale lowercasing as GetStockTalkCount, keeping paths stable across device
         * locales.
         */
        override val route = Route.GET("/api/stock/${stockCode.lowercase(Locale.ENGLISH)}/hotspot/v1")
    }

    class GetThirdPartyInfo : API<List<ThirdPartAuth>>() {
        override val route = Route.GET("/api/user/auth")
    }

    class GetStockInfoContent(
        stock: String?,
        type: StockInfoContentType,
        timestamp: Long?,
        loaded: Int?
    ): API<List<StockDiscussModel>>() {
        override val route = Route.GET("/api/stock/info/${type.key}/contents/v3")
        override val parameters: Mapping = mapOf(
            "stocks" to stock,
            "createTimestamp" to timestamp,
            "loaded" to (loaded ?: 0)
        )
    }

    class GetTopicHallTopics(page: Int) : API<List<TopicDetailModel>>() {
        override val route: Route = Route.GET("/api/community/page-topics")

        override val parameters = mapOf("page" to page)
    }
    class GetTopicDetailInfo(topicId: Int) : API<TopicDetailModel>() {
        override val route = Route.GET("/api/hot/topic/$topicId/v1")
    }

    class GetTopicDynamics(topicId: Int, page: Int, orderByHeat: Boolean = false) : API<List<DynamicModel.General>>() {
        override val route = Route.GET("/api/hot/topic/$topicId/dynamics/v1")
        /**
         * sortType is "heat" only when orderByHeat is true; otherwise it is null.
         */
        override val parameters: Mapping? = mapOf("page" to page, "sortType" to if (orderByHeat) "heat" else null)
    }

    class GetSingleStockCoreAssertArticles(stockFullName: String, timestamp: Long?) : API<List<FeedsFlowBasicModel>>() {
        override val route = Route.GET("/api/core-asset/individual-stock/$stockFullName/v1")
        /**
         * The limit is fixed at 20 and sent as a Long.
         */
        override val parameters = mapOf("limit" to 20L, "timestamp" to timestamp)
    }

    class GetSkuDetail(id: Int) : API<SkuItemModel>() {
        override val route = Route.GET("/api/products/$id/v1")
    }

    class GetSkuList(page: Int) : API<List<SkuItemModel>>() {
        override val route = Route.GET("/api/products/v1")
        /**
         * Page size is fixed at 20 items per page.
         */
        override val parameters = mapOf("page" to page, "count" to 20)
    }

    class GetStockResearch(
        fullCode: String?,
        timestamp: Long?
    ): API<List<FeedsFlowBasicModel>>(){
        /**
         * fullCode is interpolated into the path; a null value becomes the text "null".
         */
        override val route = Route.GET("/api/stock/$fullCode/research/v1")
        override val parameters = mapOf("timestamp" to timestamp)
    }

    class GetTelegramDetail(id: Int?) : API<TelegramDetailModel>() {
        /**
         * A null id becomes the text "null" in the path.
         */
        override val route = Route.GET("/api/live/$id/v1")
    }

    class GetTelegramList(
        channelId: String,
        liveId: Int?,
        category: TelegramCategory
    ) : API<List<TelegramDetailModel>>() {
        override val route = Route.GET("/api/live-channels/$channelId/lives/v4")
        override val parameters: Mapping = mapOf(
            "liveId" to liveId,
            "category" to category.name.lowercase(Locale.ENGLISH)
        )
    }

    class GetTelegramNewMsgCount(liveId: Int?) : API<Int>() {
        override val route = Route.GET("/api/live/check-latest/v1")
        /**
         * The query key is "id", not "liveId".
         */
        override val parameters = mapOf("id" to liveId)
    }

    class GetTalkAndEvnetMessage(type: String, timestamp: Number?, stocks: String?) : WebAPI() {
        override val path = "/api/stock/info/$type/contents/v1"

        override val parameters = mapOf("createTimestamp" to timestamp, "stocks" to stocks)
        
    }

    class GetStrockNoticeUserstocks(timestamp: Number?) : WebAPI() {

        override val path = "/api/userstock/announcement"

        override val parameters = mapOf("timestamp" to timestamp)
    }

    class GetStrockDetialAnnouncement(timestamp: Number?, count: Number?, stocks: String?) : WebAPI() {

        override val path = "/api/stock/info/announcement"

        override val parameters = mapOf("timestamp" to timestamp, "count" to count, "stocks" to stocks)
    }

}
