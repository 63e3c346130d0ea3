/*
 * Describes every web request the app can make as a small object that holds a verb, a path and a
 * parameter map, and sends nothing itself. Each nested subclass of the sealed WebAPI picks its
 * verb and path in one of two ways: through a Route, or through path plus method. It builds its
 * parameters from its constructor arguments. Most maps are built once, when the object is
 * constructed. Those declared with a getter rebuild the map on every read, and GetRecommendContent
 * also reads the clock each time. Order, recharge and account-deletion requests hash their fields
 * and the logged-in user's token from GuruNetwork.userDelegate into a "sign", and send no sign
 * when there is no token; SetPassword instead hashes the platform type, the code and a fixed salt.
 * Upload requests attach a file or blob part and mark their request type as Upload.
 */
package com.callenia.android.gurunetwork.webapi

import android.net.Uri
import android.os.Build
import com.callenia.android.baseextensions.extensions.HashAlgorithm
import com.callenia.android.baseextensions.extensions.toHashString
import com.callenia.android.baseextensions.tools.ContextProvider
import com.callenia.android.baseextensions.tools.GuruSerialization
import com.callenia.android.baseextensions.tools.PackageInfoUtil
import com.callenia.android.gurunetwork.chatroom.ChatMessageBaseModel
import com.callenia.android.gurunetwork.chatroom.ChatMessageType
import com.callenia.android.gurunetwork.chatroom.NormalMessageModel
import com.callenia.android.gurunetwork.feedsflowmodel.DynamicFileModel
import com.callenia.android.gurunetwork.feedsflowmodel.DynamicModel
import com.callenia.android.gurunetwork.feedsflowmodel.FeedsFlowBasicModel
import com.callenia.android.gurunetwork.feedsflowmodel.RecommendRawDataModel
import com.callenia.android.gurunetwork.feedsflowmodel.SearchArticleType
import com.callenia.android.gurunetwork.feedsflowmodel.StockDiscussModel
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.genericmodel.LegacyStock
import com.callenia.android.gurunetwork.hqapi.model.MarketRegion
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.networking.TargetType.ParameterEncoding
import com.callenia.android.gurunetwork.networking.TargetType.RequestType
import com.callenia.android.gurunetwork.quoteapi.model.StockBaseData
import com.callenia.android.gurunetwork.roadshowapi.model.Entrance
import com.callenia.android.gurunetwork.roadshowapi.model.InviteCodeModel
import com.callenia.android.gurunetwork.webapi.model.AbnormalChangeCalendar
import com.callenia.android.gurunetwork.webapi.model.AccountMergeInfoModel
import com.callenia.android.gurunetwork.webapi.model.AddressAreaNodeModel
import com.callenia.android.gurunetwork.webapi.model.AlbumInfo
import com.callenia.android.gurunetwork.webapi.model.AlbumModel
import com.callenia.android.gurunetwork.webapi.model.AnnouncementFilterModel
import com.callenia.android.gurunetwork.webapi.model.ArticleModel
import com.callenia.android.gurunetwork.webapi.model.BatchAddStock
import com.callenia.android.gurunetwork.webapi.model.BatchAttentionItem
import com.callenia.android.gurunetwork.webapi.model.CapitalFlowDataModel
import com.callenia.android.gurunetwork.webapi.model.ChannelBanner
import com.callenia.android.gurunetwork.webapi.model.ChannelSelectRawDataModel
import com.callenia.android.gurunetwork.webapi.model.ChatRoomAddressModel
import com.callenia.android.gurunetwork.webapi.model.ChatRoomModel
import com.callenia.android.gurunetwork.webapi.model.CheckUpgradeModel
import com.callenia.android.gurunetwork.webapi.model.CheckoutInformation
import com.callenia.android.gurunetwork.webapi.model.ChiefCircleDetailModel
import com.callenia.android.gurunetwork.webapi.model.ChiefCircleGuideInfoModel
import com.callenia.android.gurunetwork.webapi.model.ChiefCircleTagModel
import com.callenia.android.gurunetwork.webapi.model.ConceptBean
import com.callenia.android.gurunetwork.webapi.model.DoTaskResultModel
import com.callenia.android.gurunetwork.webapi.model.DynamicImageUploadModel
import com.callenia.android.gurunetwork.webapi.model.DynamicRefContents
import com.callenia.android.gurunetwork.webapi.model.DynamicSource
import com.callenia.android.gurunetwork.webapi.model.EmpiricalRecordModel
import com.callenia.android.gurunetwork.webapi.model.EntranceType
import com.callenia.android.gurunetwork.webapi.model.ExchangeOrderModel
import com.callenia.android.gurunetwork.webapi.model.FeaturedAnnouncementModel
import com.callenia.android.gurunetwork.webapi.model.FeaturedSearchModel
import com.callenia.android.gurunetwork.webapi.model.FoundationModel
import com.callenia.android.gurunetwork.webapi.model.FullTaskListModel
import com.callenia.android.gurunetwork.webapi.model.FundInterpretationModel
import com.callenia.android.gurunetwork.webapi.model.GTInitInfo
import com.callenia.android.gurunetwork.webapi.model.GlhCoinChargeLevel
import com.callenia.android.gurunetwork.webapi.model.HoldingStockFundsModel
import com.callenia.android.gurunetwork.webapi.model.HotDynamicsModel
import com.callenia.android.gurunetwork.webapi.model.HotSearchKeyModel
import com.callenia.android.gurunetwork.webapi.model.HotSpotDetailModel
import com.callenia.android.gurunetwork.webapi.model.InteractionMessagesModel
import com.callenia.android.gurunetwork.webapi.model.LiveChatRoom
import com.callenia.android.gurunetwork.webapi.model.LiveGroupModel
import com.callenia.android.gurunetwork.webapi.model.LiveLastStatusItem
import com.callenia.android.gurunetwork.webapi.model.LiveMessageCount
import com.callenia.android.gurunetwork.webapi.model.LiveRankItemModel
import com.callenia.android.gurunetwork.webapi.model.LocationAndGiscList
import com.callenia.android.gurunetwork.webapi.model.MarketType
import com.callenia.android.gurunetwork.webapi.model.MessageCenterModel
import com.callenia.android.gurunetwork.webapi.model.MorningPaperModel
import com.callenia.android.gurunetwork.webapi.model.MyQATabModel
import com.callenia.android.gurunetwork.webapi.model.MyQAUnreadCountModel
import com.callenia.android.gurunetwork.webapi.model.NimLoginInfo
import com.callenia.android.gurunetwork.webapi.model.OrderModel
import com.callenia.android.gurunetwork.webapi.model.OrderStatus
import com.callenia.android.gurunetwork.webapi.model.OtherCountryCodeBean
import com.callenia.android.gurunetwork.webapi.model.PersonalInfo
import com.callenia.android.gurunetwork.webapi.model.PersonalUser
import com.callenia.android.gurunetwork.webapi.model.PointInfoListModel
import com.callenia.android.gurunetwork.webapi.model.PointRecordItem
import com.callenia.android.gurunetwork.webapi.model.PoplarETFModel
import com.callenia.android.gurunetwork.webapi.model.PreListingStock
import com.callenia.android.gurunetwork.webapi.model.PreferredStockInfo
import com.callenia.android.gurunetwork.webapi.model.ProfessionAuthorModel
import com.callenia.android.gurunetwork.webapi.model.ProfessionalArticlesModel
import com.callenia.android.gurunetwork.webapi.model.PushConfigModel
import com.callenia.android.gurunetwork.webapi.model.PushDeviceInfoBean
import com.callenia.android.gurunetwork.webapi.model.QuizDetailModel
import com.callenia.android.gurunetwork.webapi.model.RankStockItem
import com.callenia.android.gurunetwork.webapi.model.RedeemResultModel
import com.callenia.android.gurunetwork.webapi.model.ReferenceRateBean
import com.callenia.android.gurunetwork.webapi.model.RoadshowAudienceCountModel
import com.callenia.android.gurunetwork.webapi.model.RoadshowChannelItem
import com.callenia.android.gurunetwork.webapi.model.RoadshowInfoRawDataModel
import com.callenia.android.gurunetwork.webapi.model.RootTabsModel
import com.callenia.android.gurunetwork.webapi.model.SearchAllModel
import com.callenia.android.gurunetwork.webapi.model.SearchNewsListModel
import com.callenia.android.gurunetwork.webapi.model.SearchPortfolioStockListModel
import com.callenia.android.gurunetwork.webapi.model.SearchStockListModel
import com.callenia.android.gurunetwork.webapi.model.SearchSubjectDetailModel
import com.callenia.android.gurunetwork.webapi.model.SearchTelegramDetailModel
import com.callenia.android.gurunetwork.webapi.model.SearchTopicDetailModel
import com.callenia.android.gurunetwork.webapi.model.SearchUserListModel
import com.callenia.android.gurunetwork.webapi.model.SelectTopicDefaultPageModel
import com.callenia.android.gurunetwork.webapi.model.SettlementModel
import com.callenia.android.gurunetwork.webapi.model.ShopColumnsModel
import com.callenia.android.gurunetwork.webapi.model.SkuItemModel
import com.callenia.android.gurunetwork.webapi.model.SortBy
import com.callenia.android.gurunetwork.webapi.model.SpecialAssetTypes
import com.callenia.android.gurunetwork.webapi.model.StockConnectFlowEntrance
import com.callenia.android.gurunetwork.webapi.model.StockEventDetailModel
import com.callenia.android.gurunetwork.webapi.model.StockHotspotModel
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorConfigModel
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorDetailConfigModel
import com.callenia.android.gurunetwork.webapi.model.StockInfoContentType
import com.callenia.android.gurunetwork.webapi.model.StockSortProperty
import com.callenia.android.gurunetwork.webapi.model.StockTextItem
import com.callenia.android.gurunetwork.webapi.model.SyntheticFundSearchResult
import com.callenia.android.gurunetwork.webapi.model.SystemMessageModel
import com.callenia.android.gurunetwork.webapi.model.SystemMessagesModel
import com.callenia.android.gurunetwork.webapi.model.TagsModel
import com.callenia.android.gurunetwork.webapi.model.TelegramCategory
import com.callenia.android.gurunetwork.webapi.model.TelegramDetailModel
import com.callenia.android.gurunetwork.webapi.model.ThemeHotModel
import com.callenia.android.gurunetwork.webapi.model.ThirdPartAuth
import com.callenia.android.gurunetwork.webapi.model.TidingsSharedBean
import com.callenia.android.gurunetwork.webapi.model.TopicDetailModel
import com.callenia.android.gurunetwork.webapi.model.UserAddressItemModel
import com.callenia.android.gurunetwork.webapi.model.UserInfo
import com.callenia.android.gurunetwork.webapi.model.UserInfoUpdateTip
import com.callenia.android.gurunetwork.webapi.model.UserStockGroup
import com.callenia.android.gurunetwork.webapi.model.VideoCommentModel
import com.callenia.android.gurunetwork.webapi.model.VipCenterModel
import com.callenia.android.gurunetwork.webapi.model.VipChanceNoticeModel
import com.callenia.android.gurunetwork.webapi.model.VipChiefCircleModel
import com.callenia.android.gurunetwork.webapi.model.VipDiscountModel
import com.callenia.android.gurunetwork.webapi.model.VipPurchaseResult
import com.callenia.android.gurunetwork.webapi.model.VipValidDialogModel
import com.callenia.android.gurunetwork.webapi.model.stocktool.LegacyStockConnectSearch
import com.callenia.android.gurunetwork.webapi.model.viphome.SVIPRecommendHeader
import com.callenia.android.gurunetwork.webapi.model.viphome.VipRecommendModel
import com.github.kittinunf.fuel.core.BlobDataPart
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.Method
import com.yl.lib.privacy_replace.PrivacyFile
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Locale
import kotlin.ReplaceWith

/** Request parameters by name; a null value is sent as null or dropped, as the encoding decides. */
typealias Mapping = Map<String, Any?>

/**
 * Prefix shared by many paths below, written as "$BASE/...". For example, GetAlbumInfo(5) resolves
 * to "/api/albums/5/v1". Paths outside it, such as "/transaction/api/...", "/data/api/..." or
 * "/check-stock/...", are written out in full in their own classes.
 */
const val BASE = "/api"

/**
 * These aliases only name the map and list shapes keyed by string; no request class in this file
 * builds or returns them directly.
 */
typealias TeleNoticesCount = java.util.HashMap<String, kotlin.Int> //总条数
typealias TeleNoticesInfo = java.util.HashMap<String, List<FeedsFlowBasicModel.Notice>> //公告集合
typealias TeleNoticesTalks = java.util.HashMap<String, List<FeedsFlowBasicModel.Talk>> //精说集合
typealias UserStocksTeleNoticesInfo = List<FeedsFlowBasicModel.Notice> //自选股公告集合

// Web API requests. Each nested class describes one call: its route or path,
// method and parameters.
// Nested request classes that each supply the route and the parameters for one endpoint.
/**
 * Each nested class describes one request. Most extend API<T>, where T is the expected response
 * model, and set either `route` or `path` plus `method`. Classes that extend WebAPI directly
 * declare no response type.
 *
 * Subclasses of WebAPI default to GET with no headers and no sample data; subclasses of API
 * describe their request through a Route instead of path plus method.
 */
@Suppress("unused", "PropertyName")
sealed class WebAPI : TargetType {

    class AbandonAccount(captcha: String) : API<Unit>() {
        /**
         * The timestamp is in seconds, not milliseconds: 5_999 ms since the epoch becomes 5. It is
         * stored once, so the "timestamp" parameter and the value hashed into "sign" are the same
         * number. Reading the clock separately for each could put them on different sides of a
         * second boundary.
         */
        private val currentTimestamp: Long = System.currentTimeMillis() / 1000

        override val route = Route.DELETE("/api/user/v1")

        // sign = SHA-1 of token + captcha + timestamp; null when no user token is available
        override val parameters: Map<String, Any?>? = mapOf(
                "code" to captcha,
                "timestamp" to currentTimestamp,
                "sign" to GuruNetwork.userDelegate?.token?.let {
                    (it + captcha + currentTimestamp).toHashString(HashAlgorithm.SHA_1)
                }
        )
    }

    // Both account ids are nullable and both keys are always put in the map, whether or not a
    // value is present.
    class AccountMerge(selectingAccount: Int?, deprecatingAccount: Int?) : API<Unit>() {
        override val route = Route.POST("/api/user/merge/v1")

        override val parameters = mapOf(
                "selectedAccount" to selectingAccount,
                "deprecatedAccount" to deprecatingAccount
        )
    }

    // Extends WebAPI directly and sets POST explicitly. Every argument is a non-null String, which
    // is why the map can be typed Map<String, String> with no nullable values.
    class AddDistributionInformation(name: String, phoneNum: String, address: String, city: String,
                                     state: String, country: String, countryCode: String) : WebAPI() {

        override val path: String = "/api/user-address/v1"

        override val parameters: Map<String, String> = mapOf(
                "name" to name,
                "phoneNum" to phoneNum,
                "address" to address,
                "city" to city,
                "state" to state,
                "country" to country,
                "countryCode" to countryCode
        )

        override val method: Method = Method.POST
    }

    /**
     * Add stock(a list of supported market) to user stock groups
     * @param stocks list of [StockBaseData]
     * @param groups ids of the user's stock groups
     */
    class AddStockToGroup(stocks: List<StockBaseData>, groups: List<Int>) : API<Unit>() {

        override val route = Route.POST("/api/stock-groups/stocks/v1")

        /**
         * Each stock is flattened to its market followed by its code, with a null part taken as
         * empty. Market "AB" and code "123" give "AB123"; a stock with a null market gives just
         * "123". The group ids are sent unchanged as a list beside the stocks.
         */
        override val parameters = mapOf(
                "stocks" to stocks.map { (it.market ?: "") + (it.code ?: "") },
                "groups" to groups
        )
    }

    class AddUserAddress(address: UserAddressItemModel) : API<UserAddressItemModel>() {
        override val route = Route.POST("/api/user/address/v1")

        /**
         * Copies every field of the address model into its own key, "id" included. Whatever nulls
         * the model holds are passed through as null values.
         */
        override val parameters: Map<String, Any?>? = mapOf(
                "id" to address.id,
                "province" to address.province,
                "provinceCode" to address.provinceCode,
                "city" to address.city,
                "cityCode" to address.cityCode,
                "area" to address.area,
                "areaCode" to address.areaCode,
                "phoneNum" to address.phoneNum,
                "consignee" to address.consignee,
                "address" to address.address
        )
    }

    class AddUserFunds(funds: List<FoundationModel>) :
            API<Boolean>() {

        override val route = Route.POST("/api/userfund/batch-add/v1")

        /**
         * The fund models themselves, not their codes, go under "fundReqList". Their wire form is
         * decided by the encoding that serializes this map.
         */
        override val parameters: Map<String, List<FoundationModel>> = mapOf("fundReqList" to funds)
    }

    class AddUserStockGroup(name: String, isEtf: Boolean?) : API<Unit>() {

        override val route = Route.POST("/api/stock-groups/v1")

        /**
         * category is "etf" only when isEtf is exactly true; false and null both send null.
         * GetUserStock, GetUserStockGroupDetail, GetUserStockGroups, OrderUserStockGroup,
         * RemoveUserStockGroup and UpdateUserStockGroup follow the same rule.
         */
        override val parameters = mapOf(
                "name" to name,
                "category" to (if (isEtf == true) "etf" else null)
        )

    }

    // Older WebAPI form of AddStockToGroup. It uses the same path, verb and market-plus-code stock
    // encoding, but is declared with path and method instead of a Route.
    @Deprecated("use API version", ReplaceWith("AddStockToGroup"))
    class AddUserStockGroupStock(stocks: List<StockBaseData>, groups: List<Int>) : WebAPI() {
        override val path = "/api/stock-groups/stocks/v1"

        override val method: Method = Method.POST

        override val parameters = mapOf(
                "stocks" to stocks.map { (it.market ?: "") + (it.code ?: "") },
                "groups" to groups)
    }

    // timestamp is required here, unlike AnnouncementContentList below, where every filter may be
    // null.
    class AnnouncementCalendar(timestamp: Long) : API<AbnormalChangeCalendar>() {
        override val route = Route.GET("/api/featured-announcement/calendar/v1")

        override val parameters = mapOf("timestamp" to timestamp)
    }

    class AnnouncementContentList(timestamp: Long?, market: String?, code: String?) : API<List<FeaturedAnnouncementModel>>() {
        override val route = Route.GET("/api/featured-announcement/search/content/v1")

        /**
         * All three filters are nullable and always present as keys, so a call may narrow by time,
         * by stock, or by neither.
         */
        override val parameters = mapOf(
                "timestamp" to timestamp,
                "market" to market,
                "code" to code
        )
    }

    class AnnouncementTypeFilter : API<List<AnnouncementFilterModel>>() {
        /**
         * Takes no input, so only the route is declared.
         */
        override val route = Route.GET("/api/featured-announcement/filter/v1")
    }

    class ArticleRecommend(postId: Int) : WebAPI() {
        /**
         * Extends WebAPI and sets no method, so the verb comes from WebAPI's default. postId is
         * the only parameter.
         */
        override val path: String = "/api/recommend/posts"
        override val parameters: Map<String, Int> = mapOf("postId" to postId)
    }

    class ArticleUnlockStatus(idList: List<Int>) : WebAPI() {
        override val path: String = "/api/unlock-status/v1"
        /**
         * POSTs the ids as one list under "ids". The Map<String, List<Int>> type keeps every value
         * non-null.
         */
        override val method: Method = Method.POST
        override val parameters: Map<String, List<Int>> = mapOf("ids" to idList)
    }

    class BatchAddUserStock(param: List<BatchAddStock>) : WebAPI() {
        override val path: String = "/api/userstock/batch-add/v1"
        override val method: Method = Method.POST
        /**
         * Sends the batch models as a list under "stocks" on an explicit POST.
         */
        override val parameters: Map<String, List<BatchAddStock>> = mapOf("stocks" to param)
    }

    class BindEmail(email: String, code: String) : API<Unit>() {
        /**
         * The two email binds differ only in path: this one posts to "/bind/email",
         * BindEmailAccount to "/bind/verify/email". Both send the same "email" and "code" keys.
         */
        override val route = Route.POST("/api/user/bind/email")
        override val parameters = mapOf(
                "email" to email,
                "code" to code)
    }

    class BindEmailAccount(email: String, code: String) : API<Unit>() {
        override val route = Route.POST("/api/user/bind/verify/email")
        override val parameters = mapOf(
                "email" to email,
                "code" to code)
    }

    class BindPhone(areaCode: String, phoneNumber: String, captcha: String) : API<AccountMergeInfoModel>() {
        /**
         * Returns AccountMergeInfoModel rather than Unit. BindPhoneAccount posts the same three
         * keys to a verify path and expects no body back; here areaCode is renamed to
         * "countryCode" and captcha to "verificationCode".
         */
        override val route = Route.POST("/api/user/bind/phone/v2")
        override val parameters = mapOf(
                "countryCode" to areaCode,
                "phone" to phoneNumber,
                "verificationCode" to captcha)
    }

    class BindPhoneAccount(countryCode: String, phone: String, code: String) : API<Unit>() {
        override val route = Route.POST("/api/user/bind/verify/phone")
        override val parameters = mapOf(
                "countryCode" to countryCode,
                "phone" to phone,
                "verificationCode" to code)
    }

    class BindQQ(openid: String, openkey: String, pf: String, sign: String) : API<Unit>() {
        /**
         * Sent as a GET with all four values passed through unchanged. The sign arrives as a
         * constructor argument, so the caller computes it before building this request.
         */
        override val route = Route.GET("/api/qq/bind")
        override val parameters = mapOf(
                "openid" to openid,
                "openkey" to openkey,
                "pf" to pf,
                "sign" to sign)
    }

    class BindWechat(timestamp: String, code: String, sign: String) : API<Unit>() {
        /**
         * Like BindQQ, a GET whose sign is supplied by the caller, sent beside the timestamp and
         * code.
         */
        override val route = Route.GET("/api/weChat/bind")
        override val parameters = mapOf(
                "timestamp" to timestamp,
                "code" to code,
                "sign" to sign)
    }

    class BindWeibo(timestamp: String, accessToken: String, sign: String) : API<Unit>() {
        /**
         * Same shape as BindWechat, with an access token in place of the code.
         */
        override val route = Route.GET("/api/weibo/bind")
        override val parameters = mapOf(
                "timestamp" to timestamp,
                "accessToken" to accessToken,
                "sign" to sign)
    }

    class ChatRoomFeedback(id: String, roomId: String?, messageId: String?, timestamp: Long?, content: String, reason: String, nimUserId: String?) : API<Unit>() {
        /**
         * id names the chat room in the path, while roomId travels as a separate, nullable body
         * field; the two are independent arguments. Only content and reason are required.
         */
        override val route = Route.POST("/api/chatroom/$id/report/v1")
        override val parameters: Map<String, Any?>? = mapOf(
                "messageId" to messageId,
                "content" to content,
                "reason" to reason,
                "nimUserId" to nimUserId,
                "timestamp" to timestamp,
                "roomId" to roomId
        )
    }

    class ChatRoomOnlineCount(id: Int) : API<Int>() {
        /**
         * The response body is read as a bare Int; no parameters are sent.
         */
        override val route = Route.GET("/api/chatroom/$id/online-count/v1")
    }

    class CheckChatRoomMessage(message: String) : API<Unit>() {
        override val route = Route.POST("/api/chatroom/check/msg/v1")
        /**
         * Posts the message text alone, so it can be checked before anything else is done with it.
         */
        override val parameters = mapOf("message" to message)
    }

    class CheckChoiceState(innerCodes: List<String>) : API<Map<String, Boolean>>() {
        override val route = Route.POST("/api/userfund/isUserFund")
        /**
         * The codes go up as one list under "innerCodeList", and the answer is typed as a map from
         * String to Boolean.
         */
        override val parameters: Map<String, List<String>> = mapOf("innerCodeList" to innerCodes)
    }

    class CheckIndustryLeaderEntrance : API<Boolean>() {
        /**
         * No input; the result is a single Boolean.
         */
        override val route = Route.GET("/api/industry-leader/check/v1")
    }



    // The parameters are captured when the object is built, so an app version set on
    // GuruNetwork.delegate afterwards does not change an existing instance. osVer comes from the
    // running device, osType is always "android" and devIden is a fixed string.
    class CheckUpgrade : API<CheckUpgradeModel>() {
        override val route: Route.POST = Route.POST("/api/app/vercheck")

        /**
         * The package name always comes from PackageInfoUtil; when no delegate is set, the version
         * code from PackageInfoUtil is used instead.
         */
        override val parameters: Map<String, Any?> = mapOf(
                "appId" to PackageInfoUtil.packageName,
                "appVer" to (GuruNetwork.delegate?.appVersionCode ?: PackageInfoUtil.versionCode),
                "osType" to "android",
                "osVer" to Build.VERSION.RELEASE,
                "devIden" to "unpermission"
        )
    }

    class ClearUserCache(userId: String) : API<Unit>() {
        override val route: Route.GET = Route.GET("/api/chatroom/clear/cache/v1")

        /**
         * appName is fixed to "glh", the same value GetNimLoginInfo sends. Only userId varies.
         */
        override val parameters: Map<String, String> = mapOf(
                "userId" to userId,
                "appName" to "glh"
        )
    }

    class ClearAllMessages(path: String) : API<Unit>() {
        /**
         * The whole path comes from the caller, so this one class can POST to any message path. It
         * adds no parameters of its own.
         */
        override val route: Route.POST = Route.POST(path)
    }

    class GetAbnormalChangeStocks(timestamp: Long?) : WebAPI() {
        override val path: String = "/api/unusual-stock-snipings/v1"
        /**
         * The v1 list, the calendar and the v2 list below share one shape: a single nullable
         * timestamp under "timestamp" on the WebAPI default verb.
         */
        override val parameters: Map<String, Long?> = mapOf(
                "timestamp" to timestamp
        )
    }

    class GetAbnormalChangeCalendar(timestamp: Long?) : WebAPI() {
        override val path: String = "/api/unusual-stock-snipings/calender/v1"
        override val parameters: Map<String, Long?> = mapOf(
                "timestamp" to timestamp
        )
    }

    class GetAbnormalChangeStocksV2(timestamp: Long?) : WebAPI() {
        override val path: String = "/api/unusual-stock-snipings/v2"
        override val parameters: Map<String, Long?> = mapOf(
                "timestamp" to timestamp
        )
    }

    class GetAbnormalImageDetail(id: Int?) : API<TelegramDetailModel>() {
        /**
         * The id goes straight into the path, and the response is read with TelegramDetailModel.
         */
        override val route: Route.GET = Route.GET("/api/unusual/$id/v1")
    }

    class CheckInviteCode(rid: Int?, inviteCode: String?) : API<InviteCodeModel>() {
        override val route: Route.POST = Route.POST("/api/video/roadshow/checkInviteCode")
        /**
         * rid is sent under the key "roadshowId". Both values may be null, and both keys are
         * always present.
         */
        override val parameters: Map<String, Any?> = mapOf(
                "roadshowId" to rid,
                "inviteCode" to inviteCode
        )
    }

    class CheckVerification(
            type: String,
            countryCode: String?,
            phone: String?,
            email: String?,
            verificationCode: String,
    ) : WebAPI() {
        override val path: String = "/api/user/verification-code/verification/v1"
        override val method: Method = Method.POST
        /**
         * Phone, country code and email are all nullable, so a call can carry only the contact it
         * verifies and send the others as null. type and verificationCode are always required.
         */
        override val parameters: Map<String, String?> = mapOf(
                "type" to type,
                "countryCode" to countryCode,
                "phone" to phone,
                "email" to email,
                "verificationCode" to verificationCode
        )
    }

    class CheckoutOrder(channel: String, orderId: String, productId: String, token: String, publicKey: String) : API<Unit>() {
        /**
         * Read once at construction and used only inside the sign's source string; it is not sent
         * as its own parameter.
         */
        private val platform = GuruNetwork.platform

        override val route: Route = Route.POST("/transaction/api/receipt")

        // The sign is only present when a user token is available; it hashes the order data
        // together with the public key and the user token.
        override val parameters: Map<String, Any?> = mapOf(
                "orderId" to orderId,
                "productId" to productId,
                "token" to token,
                "sign" to GuruNetwork.userDelegate?.token?.let { userToken ->
                    val source = token + orderId + channel + platform
                    // First stage: SHA-256 of token, orderId, channel and the platform's string
                    // form joined with no separator, then lowercased. With token "t", orderId "1",
                    // channel "c" and platform text "p", the hashed text is "t1cp". channel is
                    // used only here and is never sent as a parameter.
                    val hash = source.toHashString(HashAlgorithm.SHA_256)?.lowercase()
                    // Second-stage input: the lowercase hex digest, then publicKey, then the user
                    // token, joined with no separator.
                    val verification = hash + publicKey + userToken
                    verification.toHashString(HashAlgorithm.SHA_256)?.lowercase()
                }
        )
    }

    class CollectThings(currentStates: Boolean, source: DynamicSource, refId: Int) : API<Unit>() {

        /**
         * Locale.ROOT keeps the lowercasing independent of the device language. An enum name in
         * capitals always becomes the same lowercase path segment and body value.
         */
        private val sourceName = source.name.lowercase(Locale.ROOT)

        /**
         * currentStates is the state before the change. true means the item is already collected,
         * so the request deletes it by source and id in the path. false posts a new favorite.
         */
        override val route: Route = if (currentStates) {
            Route.DELETE("/api/favorite/$sourceName/$refId/v2")
        }
        else {
            Route.POST("/api/favorite/v2")
        }

        /**
         * The DELETE carries everything in its path, so it gets a null map; only the POST needs
         * the source and refId body.
         */
        override val parameters: Map<String, Any?>? = if (currentStates) {
            null
        }
        else {
            mapOf(
                    "source" to sourceName,
                    "refId" to refId
            )
        }
    }

    @Deprecated("use combined follow API")
    class FollowSubject(list: List<BatchAttentionItem>) : WebAPI() {
        override val path: String = "/api/follows/v2"
        /**
         * Posts the whole batch of follow items as one list under "follows".
         */
        override val parameters: Map<String, List<BatchAttentionItem>> = mapOf("follows" to list)
        override val method: Method = Method.POST
    }

    class FundOrder(funds: List<FoundationModel>) : API<Boolean>() {
        override val route = Route.POST("/api/userfund/order")
        /**
         * Funds without an innerCode are dropped by mapNotNull. Three funds where one lacks a code
         * send two codes, and a list where none has a code still sends an empty list.
         */
        override val parameters: Map<String, List<String>> = funds.mapNotNull { it.innerCode }
                .let { mapOf("innerCodeList" to it) }
    }

    class CheckIsUserStock(stocks: List<String>) : API<Map<String, Boolean>>() {
        override val route: Route.GET = Route.GET("/api/userstock/isUserStock")
        /**
         * The codes are joined with commas into one string: ["A", "B"] becomes "A,B", and an empty
         * list becomes an empty string. This is the same endpoint as the deprecated isUserStock,
         * which takes a string that is already joined.
         */
        override val parameters: Map<String, String> = mapOf(
                "stockCodes" to stocks.joinToString(",")
        )
    }

    class FollowTheme(subjectId: Int) : API<Unit>() {
        override val route: Route.POST = Route.POST("/api/subjects/follow")
        /**
         * Following posts the id in the body, while UnFollowTheme deletes with the id in the path.
         */
        override val parameters: Map<String, Int> = mapOf("subjectId" to subjectId)
    }

    class FollowedInfoDynamicShare(portfolioCode: String?) : API<Unit>() {
        override val route: Route.POST = Route.POST("/api/community/portfolio/share/v1")
        /**
         * portfolioCode may be null; the key is still sent.
         */
        override val parameters: Map<String, String?> = mapOf("portfolioCode" to portfolioCode)
    }

    class DynamicLike(currentStates: Boolean, dynamicCategory: Int, dynamicType: Int, dynamicId: Int) : API<Unit>() {
        /**
         * Same toggle pattern as CollectThings. true means already liked, so the three ids go into
         * the DELETE path in category, type, id order. false posts them as "model", "type" and
         * "id".
         */
        override val route: Route = if (currentStates) {
            Route.DELETE("/api/community/dynamic/like/$dynamicCategory/$dynamicType/$dynamicId")
        }
        else {
            Route.POST("/api/community/dynamic/like")
        }

        /**
         * Null map on the DELETE branch, since the path already holds all three ids.
         */
        override val parameters: Map<String, Int>? = if (currentStates) {
            null
        }
        else {
            mapOf(
                    "model" to dynamicCategory,
                    "type" to dynamicType,
                    "id" to dynamicId
            )
        }
    }

    class ChiefCircleStickTop(circleId: Int, dynamicId: Int, isStickTop: Boolean) : API<Unit>() {
        override val route: Route.PUT = Route.PUT("/api/moment/$circleId/content/top/v1")
        /**
         * circleId appears twice: in the path and again as "momentId" in the body. The same PUT
         * sets or clears the "top" flag, depending on isStickTop.
         */
        override val parameters: Map<String, Any?> = mapOf(
                "dynamicId" to dynamicId,
                "momentId" to circleId,
                "top" to isStickTop
        )
    }

    class DeleteComment(commentId: Int) : WebAPI() {
        override val path: String = "/api/comments/$commentId/v1"
        /**
         * WebAPI form with an explicit DELETE; the comment id lives only in the path.
         */
        override val method: Method = Method.DELETE
    }

    class DeleteUserAddress(id: Int) : API<Unit>() {
        /**
         * The address id lives only in the path.
         */
        override val route: Route.DELETE = Route.DELETE("/api/user/address/$id/v1")
    }

    class DeleteDynamic(dynamicId: Int) : API<Unit>() {
        override val route: Route.DELETE = Route.DELETE("/api/community/dynamic/$dynamicId")

        /**
         * Declares JSON parameter encoding for this DELETE, whose dynamic id lives in the path.
         */
        override val parameterEncoding: ParameterEncoding = ParameterEncoding.JSON
    }

    class FeaturedAnnouncementInfo(timestamp: Long?, type: String?, publishTime: Long?) : API<List<FeaturedAnnouncementModel>>() {
        override val route: Route.GET = Route.GET("/api/featured-announcement/v1")
        /**
         * All three filters are nullable and always present as keys.
         */
        override val parameters: Map<String, Any?> = mapOf(
                "timestamp" to timestamp,
                "type" to type,
                "publishTime" to publishTime
        )
    }

    class Feedback(
            versionName: String,
            content: String?,
            contactInfo: String?,
            images: List<String>?,
    ) : WebAPI() {
        override val method: Method = Method.POST
        override val path: String = "/api/feedback/submit"
        /**
         * os is fixed to "Android", and osVersion, brand and model come from android.os.Build at
         * construction. Only the version name and the user's text, contact info and image list
         * come from the caller.
         */
        override val parameters: Map<String, Any?> = mapOf(
                "os" to "Android",
                "osVersion" to Build.VERSION.RELEASE,
                "appVersion" to versionName,
                "brand" to Build.BRAND,
                "model" to Build.MODEL,
                "content" to content,
                "contactInfo" to contactInfo,
                "imageList" to images
        )
    }

    class DoTaskV2(taskId: Int) : API<DoTaskResultModel>() {
        override val route: Route.POST = Route.POST("/api/user-task/doTask/V2")
        /**
         * V2 sends only the task id and returns a DoTaskResultModel. ExecuteTask below also sends
         * an event name and an optional id, and returns nothing.
         */
        override val parameters: Map<String, Int> = mapOf(
                "taskId" to taskId
        )
    }

    class ExecuteTask(eventName: String, taskID: Int, id: Int?) : API<Unit>() {
        override val route: Route.POST = Route.POST("/api/user-task/doTask")
        /**
         * taskID is sent under "taskId", and id may be null.
         */
        override val parameters: Map<String, Any?> = mapOf(
                "eventName" to eventName,
                "taskId" to taskID,
                "id" to id
        )
    }

    class ExchangeCoupon(cdKey: String) : WebAPI() {
        override val path: String = "/api/user-coupons/exchange"
        /**
         * Sends the code under "cdKey" on WebAPI's default verb.
         */
        override val parameters: Map<String, String> = mapOf("cdKey" to cdKey)
    }

    class ColumnAuthorList(page: Int, count: Int) : API<List<ProfessionAuthorModel>>() {
        override val route: Route.GET = Route.GET("/api/column/recommend")
        /**
         * Plain paging by page number and page size.
         */
        override val parameters: Map<String, Int> = mapOf(
                "page" to page,
                "count" to count
        )
    }

    class ColumnArticleList(page: Int, count: Int) : API<List<ProfessionalArticlesModel>>() {
        override val route: Route.GET = Route.GET("/api/columnArticle/getSelected")
        /**
         * version is pinned to the string "2.0" alongside paging, which is why the map is typed
         * Map<String, Any>.
         */
        override val parameters: Map<String, Any> = mapOf(
                "page" to page,
                "count" to count,
                "version" to "2.0"
        )
    }

    class DeleteArticle(postId: Int) : API<Unit>() {
        /**
         * Deletion is a POST to a path ending in "/delete" rather than a DELETE verb.
         */
        override val route: Route.POST = Route.POST("/api/post/$postId/delete")
    }

    class DeleteChiefCircleTag(circleId: Int) : API<Unit>() {
        override val route: Route.DELETE = Route.DELETE("/api/moment/tag/delete/$circleId/v1")
        override val parameterEncoding: ParameterEncoding = ParameterEncoding.JSON
        /**
         * The circle id is sent twice: in the path and as a one-element list under
         * "momentTagReqs". With JSON encoding, circleId 7 gives the body list [7].
         */
        override val parameters: Map<String, List<Int>> = mapOf("momentTagReqs" to listOf(circleId))
    }

    class GetAlbumInfo(id: Int) : API<AlbumInfo>() {
        /**
         * $BASE expands to "/api", so id 3 gives "/api/albums/3/v1".
         */
        override val route: Route.GET = Route.GET("$BASE/albums/$id/v1")
    }

    class GetAlbumAll(id: Int, loaded: Int, timestamp: Long? = null) : API<List<FeedsFlowBasicModel>>() {
        /**
         * Although it extends API, this class sets path and method the way plain WebAPI requests
         * do. loaded is required and timestamp defaults to null.
         */
        override val path: String = "$BASE/albums/$id/all-content/v2"
        override val method: Method = Method.GET
        override val parameters: Map<String, Any?> = mapOf("loaded" to loaded, "timestamp" to timestamp)
    }

    class GetAlbumTrails(id: Int) : API<List<FeedsFlowBasicModel>>() {
        /**
         * The trial-content counterpart of GetAlbumAll; it takes only the album id.
         */
        override val path: String = "$BASE/albums/$id/trial-content/v2"
        override val method: Method = Method.GET
    }

    class GetAlbumListAd: API<VipDiscountModel>() {
        override val route: Route.GET = Route.GET("$BASE/discount-tips/v1")
        /**
         * showOn is fixed to "columnListTop"; the caller supplies nothing.
         */
        override val parameters: Map<String, String> = mapOf("showOn" to "columnListTop")
    }

    class GetArticleDetail(id: Int?) : API<ArticleModel.ArticleDetailModel>() {
        /**
         * The id goes into the path as is.
         */
        override val route: Route.GET = Route.GET("$BASE/post/$id/v3")
    }

    class GetAlbums(page: Int = 0) : API<List<AlbumModel>>() {
        override val route: Route.GET = Route.GET("$BASE/shop-columns/v3")
        /**
         * limit is fixed at 20, and page defaults to 0 when omitted.
         */
        override val parameters: Map<String, Int> = mapOf("page" to page, "limit" to 20)
    }

    class GetDateHeadLine(timestamp: Long?, limit: Int?) : WebAPI() {
        override val path: String = "$BASE/headline/stock/date/v1"
        /**
         * Both values are nullable and always present as keys.
         */
        override val parameters: Map<String, Any?> = mapOf("timestamp" to timestamp, "limit" to limit)
    }

    class GetCaptchaByEmail(email: String) : API<Unit>() {
        /**
         * POST with the address as its only parameter.
         */
        override val route: Route.POST = Route.POST("$BASE/email/send/email-code")
        override val parameters: Map<String, String> = mapOf("email" to email)
    }

    class GetCaptchaByPhone(countryCode: String, phoneNum: String) : API<Unit>() {
        override val route: Route.POST = Route.POST("$BASE/over-sea-sms/message-code")
        /**
         * countryCode and phone are both non-null; the same path also serves VerifyGTCaptcha,
         * which adds verification fields.
         */
        override val parameters: Map<String, String> = mapOf("countryCode" to countryCode, "phone" to phoneNum)
    }

    class GetChatRoom(id: Int) : API<ChatRoomModel>() {
        /**
         * The room id lives only in the path.
         */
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
         * The path lies outside "/api" and ends with the market type's value. sort is sent as its
         * value field, order is a caller string, and either index may be null.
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
        /**
         * No parameters; the verb comes from WebAPI's default.
         */
        override val path: String = "$BASE/config/info/configs/v2"
    }

    class GetAllProductsId : API<List<String>>() {
        /**
         * No input; the answer is a list of id strings.
         */
        override val route: Route = Route.GET("$BASE/commodity/product-ids/v1")
    }

    class GetAuthorList(page: Int?, limit: Int?) : WebAPI() {
        /**
         * The path is a getter that returns a constant, so it reads the same on every access. page
         * and limit may be null.
         */
        override val path: String
            get() = "$BASE/follows/users/v2"
        override val parameters: Map<String, Int?> = mapOf("page" to page, "limit" to limit)
    }

    class GetAllThemeArticleList(createTimestamp: Long?) : WebAPI() {
        /**
         * Same getter-backed path pattern; createTimestamp may be null.
         */
        override val path: String
            get() = "$BASE/subjects/contents"
        override val parameters: Map<String, Long?> = mapOf("createTimestamp" to createTimestamp)
    }

    class GetAllSubject(page: Int) : WebAPI() {
        /**
         * page is required.
         */
        override val path: String
            get() = "$BASE/subjects"
        override val parameters: Map<String, Int> = mapOf("page" to page)
    }

    class GetCoreAssertArticles(timestamp: Long?) : API<List<FeedsFlowBasicModel>>() {
        override val route: Route.GET = Route.GET("$BASE/core-asset/individual-stock/v1")
        /**
         * limit is written as 20L so the map stays Map<String, Long?>; a null timestamp is sent as
         * null.
         */
        override val parameters: Map<String, Long?> = mapOf("limit" to 20L, "timestamp" to timestamp)
    }

    class GetBigNewsList(channelId: String) : API<List<TelegramDetailModel>>() {
        /**
         * channelId is placed in the path and nothing else is sent.
         */
        override val route: Route.GET = Route.GET("$BASE/live/$channelId/top/list/v1")
    }

    class GetAreaAndAbilityList : API<LocationAndGiscList>() {
        /**
         * No parameters; the response is LocationAndGiscList.
         */
        override val route: Route.GET = Route.GET("/api/user/getInfo")
    }

    class GetAddressInfo : API<List<AddressAreaNodeModel>>() {
        /**
         * No parameters; the response is a list of area nodes.
         */
        override val route: Route.GET = Route.GET("/api/chinese/area-info")
    }

    class GetAvailableCircleTags(circleId: Int) : API<List<ChiefCircleTagModel>>() {
        /**
         * circleId goes into the path; the answer lists tags.
         */
        override val route: Route.GET = Route.GET("/api/moment/tag/getCanSendDynamicTag/$circleId/v1")
    }

    class GetAllStockEvent(stockCode: String, timestamp: Long?) : API<List<StockEventDetailModel>>() {
        /**
         * The stock code is lowercased with Locale.ENGLISH before going into the path, so "ABC1"
         * and "abc1" produce the same URL on any device language.
         */
        override val route: Route.GET = Route.GET("/api/stock/${stockCode.lowercase(Locale.ENGLISH)}/all/contents/v1")
        override val parameters: Map<String, Long?> = mapOf("timestamp" to timestamp)
    }

    class GetChiefCircleGuideInfo(circleId: Int?) : API<ChiefCircleGuideInfoModel>() {
        /**
         * circleId is interpolated into the path.
         */
        override val route: Route.GET = Route.GET("/api/moment/intro/$circleId/v1")
    }

    class GetCoinChargeLevel : API<List<GlhCoinChargeLevel>>() {
        /**
         * No parameters; the answer is the list of charge levels.
         */
        override val route: Route.GET = Route.GET("/api/coin/v1")
    }


    class GetChannels(id: String) : API<ChannelSelectRawDataModel>() {
        /**
         * The channel id is a string path segment.
         */
        override val route: Route.GET = Route.GET("$BASE/channels/$id/v1")
    }

    class GetDynamicDetail(dynamicId: Int) : API<DynamicModel.General>() {
        /**
         * The dynamic id lives only in the path.
         */
        override val route: Route.GET = Route.GET("/api/community/dynamic/detail/$dynamicId/v2")
    }

    class GetChiefCircleDynamics(circleId: Int, tagId: Int? = null, page: Int? = null): API<List<DynamicModel.General>>() {
        override val route: Route.GET = Route.GET("$BASE/moment/$circleId/content/v1")
        /**
         * tagId and page both default to null, and both keys are always present.
         */
        override val parameters: Map<String, Int?> = mapOf("tagId" to tagId, "page" to page)
    }

    class GetChiefCircleTags(circleId: Int) : API<List<ChiefCircleTagModel>>() {
        /**
         * circleId goes into the path.
         */
        override val route: Route.GET = Route.GET("$BASE/moment/tag/$circleId/v1")
    }

    class GetChiefCircleSharedList(page: Int) : API<List<ChiefCircleDetailModel>>() {
        override val route: Route.GET = Route.GET("$BASE/moment/shareable/v1")
        /**
         * page is the only parameter.
         */
        override val parameters: Map<String, Int> = mapOf("page" to page)
    }

    class GetChiefCircleHomeList(type: String, page: Int) : API<List<ChiefCircleDetailModel>>() {
        /**
         * POST in which page is sent as "current" and type as "momentType".
         */
        override val route: Route.POST = Route.POST("$BASE/moment/page/v1")
        override val parameters: Map<String, Any> = mapOf("current" to page, "momentType" to type)
    }

    class GetChannelBanner(channelID: String) : API<List<ChannelBanner>>() {
        /**
         * channelID is interpolated into the path.
         */
        override val route: Route.GET = Route.GET("$BASE/channels/$channelID/banner")
    }

    class GetChannelArticleList(channelId: String, loaded: Int, timestamp: Long? = null) : API<List<FeedsFlowBasicModel>>() {
        /**
         * loaded is required and timestamp defaults to null.
         */
        override val route: Route.GET = Route.GET("$BASE/channels/$channelId/articles/v8")
        override val parameters: Map<String, Any?> = mapOf("loaded" to loaded, "timestamp" to timestamp)
    }

    class GetChannelList(type: String? = null) : WebAPI() {
        override val path: String = "$BASE/channels/v2"
        /**
         * type defaults to null, and the key is sent either way.
         */
        override val parameters: Map<String, String?> = mapOf("type" to type)
    }

    class GetAllCouponData : WebAPI() {
        /**
         * No parameters, on the WebAPI default verb.
         */
        override val path: String = "$BASE/user-coupons"
    }

    class GetAllEventList(startTimestamp: Long, count: Int = 1, endTimestamp: Long) : WebAPI() {
        override val method: Method = Method.GET
        /**
         * count defaults to 1 but sits between the two timestamps. A caller who omits it must pass
         * endTimestamp by name.
         */
        override val parameters: Map<String, Any> = mapOf("startTimestamp" to startTimestamp, "count" to count, "endTimestamp" to endTimestamp)

        override val path: String
            get() = "$BASE/calendar/all-type/v1"
    }

    class GetAskQuestionList(circleId: Int, page: Int) : API<QuizDetailModel>() {
        /**
         * POST in which circleId is sent as "momentId".
         */
        override val route: Route.POST = Route.POST("$BASE/momentUser/askQuestionUser/v1")
        override val parameters: Map<String, Int> = mapOf("page" to page, "momentId" to circleId)
    }

    class GetChiefCircleDetailInfo(circleId: Int) : API<ChiefCircleDetailModel>() {
        /**
         * circleId lives only in the path.
         */
        override val route: Route.GET = Route.GET("$BASE/moment/$circleId/v1")
    }

    class GetDailyArticlesMenu(path: String, timestamp: Long?, limit: Int?) : WebAPI() {
        /**
         * Inside this initializer, path refers to the constructor argument, not to the property
         * being defined. GetDailyArticlesMenu("x", null, 5) therefore requests
         * "/api/screened-stock/x/stock/date/v1".
         */
        override val path: String = "$BASE/screened-stock/$path/stock/date/v1"
        override val parameters: Map<String, Any?> = mapOf("timestamp" to timestamp, "limit" to limit)
    }

    class GetDailyArticles(path: String, timestamp: Long?) : WebAPI() {
        /**
         * Same shadowing as GetDailyArticlesMenu: the argument path becomes the middle segment of
         * the property path.
         */
        override val path: String = "$BASE/screened-stock/$path/stock/v1"
        override val parameters: Map<String, Long?> = mapOf("timestamp" to timestamp)
    }

    class GetHomeFoundations : API<List<FoundationModel>>() {
        /**
         * No parameters.
         */
        override val route: Route.GET = Route.GET("/api/fund/feature/home/v1")
    }

    class GetFeaturedFoundations(
        page: Int,
        onlyBestChoice: Boolean? = null
    ) : API<List<FoundationModel>>() {
        override val route: Route.GET = Route.GET("/api/fund/feature/v1")

        /**
         * count is fixed at 20. onlyBestChoice goes under "selected" and stays null unless given.
         */
        override val parameters: Map<String, Any?> =
            mapOf("page" to page, "count" to 20, "selected" to onlyBestChoice)
    }

    class GetHotStock : API<List<LegacyStock>>() {
        override val route: Route.GET = Route.GET("/api/hotStock")

        /**
         * Always asks for the first page of 20; nothing comes from the caller.
         */
        override val parameters = mapOf("count" to 20, "page" to 1)
    }

    class GetHotEtfList : API<List<GuruStock>>() {
        /**
         * No parameters.
         */
        override val route: Route.GET = Route.GET("/api/hot/etf/v1")
    }

    class GetHomepageList(article: Boolean, userId: Int, timestamp: Long?, count: Int?) : API<List<DynamicModel.General>>() {
        override val route: Route.GET = Route.GET(path = "/api/community/dynamic/my-dynamics/v2")

        /**
         * All four values go as given; timestamp and count may be null.
         */
        override val parameters: Map<String, Any?> =
            mapOf("article" to article, "userId" to userId, "timestamp" to timestamp, "count" to count)
    }

    class GetLimitStockEvent(stockCode: String) : API<List<StockEventDetailModel>>() {
        /**
         * The code is lowercased with Locale.ENGLISH, as in GetAllStockEvent.
         */
        override val route: Route.GET =
            Route.GET(path = "/api/stock/${stockCode.lowercase(Locale.ENGLISH)}/contents/v1")
    }

    class GetIPOStocks(status: String, sortBy: SortBy? = null,
                       sort: String? = null) : API<List<PreListingStock>>() {

        /**
         * Extends API but sets a path; status becomes the last path segment.
         */
        override val path: String = "/api/stock/new-stock/$status"

        /**
         * sortBy is sent by its enum name in lowercase with Locale.ENGLISH, so a null sortBy sends
         * null. sort defaults to null too.
         */
        override val parameters: Map<String, String?> =
            mapOf("sort" to sort, "sortType" to sortBy?.name?.lowercase(Locale.ENGLISH))
    }

    class GetHeadLine(timestamp: Long?) : WebAPI() {
        /**
         * A nullable timestamp is the only parameter.
         */
        override val path: String = "/api/headline/stock/v1"

        override val parameters: Map<String, Long?> = mapOf("timestamp" to timestamp)
    }

    class GetEventList(startTimestamp: Long, count: Int = 1, endTimestamp: Long) : WebAPI() {
        /**
         * Same three-value calendar shape as GetAllEventList; count defaults to 1 between the
         * timestamps.
         */
        override val path: String
            get() = "/api/calendar/calendar-events/v1"

        override val method: Method = Method.GET
        override val parameters: Map<String, Any?>? =
            mapOf("startTimestamp" to startTimestamp, "count" to count, "endTimestamp" to endTimestamp)
    }

    class GetEventPointList(startTimestamp: Long) : WebAPI() {
        override val path: String
            get() = "/api/calendar/calendar-interface/v2"
        override val method: Method = Method.GET

        /**
         * The argument is called startTimestamp but is sent under the key "timestamp".
         */
        override val parameters: Map<String, Long> = mapOf("timestamp" to startTimestamp)
    }

    class GetEventDetail(id: Int?) : API<ArticleModel.NewsDetailModel>() {
        /**
         * The id goes into the path.
         */
        override val route: Route.GET = Route.GET("/api/news/$id/v3")
    }

    class GetHotSpotArticle(id: Int, timestamp: Long?) : API<List<RecommendRawDataModel.Contents>>() {

        /**
         * The hotspot id is in the path and the timestamp is in the query.
         */
        override val route: Route.GET = Route.GET("/api/hotspot/$id/contents/v1")

        override val parameters: Map<String, Long?> = mapOf("timestamp" to timestamp)
    }

    class GetHavePurchasedList(page: Int?, limit: Int?) : WebAPI() {
        /**
         * Getter-backed constant path; page and limit are nullable.
         */
        override val path: String
            get() = "/api/user-purchased/v1"

        override val parameters: Map<String, Int?> = mapOf("page" to page, "limit" to limit)
    }

    class GetHotHeader : API<List<FeedsFlowBasicModel>>() {
        /**
         * No parameters.
         */
        override val route: Route.GET = Route.GET("/api/hot/home/v1")
    }

    class GetFollowingInfoList(timestamp: Long? = null, loaded: Int? = 0) : API<List<FeedsFlowBasicModel>>() {
        /**
         * timestamp defaults to null and loaded to 0.
         */
        override val route: Route.GET = Route.GET("/api/follow/home/v1")

        override val parameters: Map<String, Any?> = mapOf("timestamp" to timestamp, "loaded" to loaded)
    }

    class GetHotSpotDetail(id: Int) : API<HotSpotDetailModel>() {
        /**
         * Detail, contents, dynamics and stocks for one hotspot all put its id in the path.
         */
        override val route: Route.GET = Route.GET("/api/hotspot/$id/detail/v1")
    }

    class GetHotSpotDynamics(id: Int, timestamp: Long?) : API<List<DynamicModel.General>>() {
        /**
         * timestamp may be null.
         */
        override val route: Route.GET = Route.GET("/api/hotspot/$id/dynamics/v2")

        override val parameters: Map<String, Long?> = mapOf("timestamp" to timestamp)
    }

    class GetHotSpotStocks(id: Int) : API<List<GuruStock>>() {
        /**
         * No parameters beyond the id in the path.
         */
        override val route: Route.GET = Route.GET("/api/hotspot/$id/stocks/v1")
    }

    class GetHotThemeList(page: Int) : WebAPI() {
        /**
         * page is required.
         */
        override val parameters: Map<String, Int> = mapOf("page" to page)

        override val path: String
            get() = "/api/subjects/hot"
    }

    class GetAllHotSpotDetailList(private val query: String, private val sort: String) : WebAPI() {
        /**
         * query and sort are required. They are stored as private properties and read by the
         * parameter getter, which builds a new map on each access.
         */
        override val path: String
            get() = "/api/search/hotspot/all/v1"
        override val parameters: Map<String, Any?>
            get() = mapOf("query" to query, "sort" to sort)
    }

    class GetHotspotList : WebAPI() {
        /**
         * No parameters.
         */
        override val path: String = "/api/hotspots/popular/v1"
    }

    class GetHotTopicRankList : API<List<TopicDetailModel>>() {
        /**
         * No input.
         */
        override val route: Route.GET = Route.GET("/api/hot/topic/list/v1")
    }

    class GetFollowings(userId: String? = null, page: Int? = null) : API<List<UserInfo>>() {
        /**
         * Both filters default to null; userId is sent as a string.
         */
        override val route: Route.GET = Route.GET("/api/friendships/followings/v2")

        override val parameters: Map<String, Any?> = mapOf("page" to page, "userId" to userId)
    }

    class GetMeetingList(
        startTimestamp: Long,
        count: Int = 1,
        endTimestamp: Long
    ) : WebAPI() {
        override val method: Method = Method.GET
        /**
         * count defaults to 1 between the two required timestamps.
         */
        override val parameters: Map<String, Any> =
            mapOf("startTimestamp" to startTimestamp, "count" to count, "endTimestamp" to endTimestamp)

        override val path: String
            get() = "/api/calendar/meetings/v1"
    }

    class GetMeetingMessage(stockType: String?, stockCode: String?) : WebAPI() {
        /**
         * Both stock fields may be null, and both keys are always present.
         */
        override val parameters: Map<String, String?> = mapOf("stockType" to stockType, "stockCode" to stockCode)


        override val path: String = "/api/stock/info/meeting/v1"
    }

    class GetLiveRoomLiving: WebAPI() {
        /**
         * Unlike the other WebAPI subclasses here, this one declares a Route.
         */
        override val route: Route.GET = Route.GET(path = "/api/live-room/home/v1")
    }

    class GetLiveChannelDetail(channelId: String) : WebAPI() {
        /**
         * The channel id is placed in the path.
         */
        override val path: String = "/api/live-channels/$channelId/live-channel/v1"
    }

    class GetMessageCenterList : API<List<SystemMessageModel>>() {
        /**
         * No parameters.
         */
        override val route: Route.GET = Route.GET(path = "/api/message/notification")
    }

    class GetMessageCenterHeaderList : WebAPI() {
        /**
         * Getter-backed constant path with no parameters.
         */
        override val path: String
            get() = "/api/message/interaction"
    }

    class GetMessageGroups(path: String) : API<List<MessageCenterModel>>() {
        /**
         * The whole path comes from the caller.
         */
        override val route: Route.GET = Route.GET(path)
    }

    class GetInteractionMessageList(path: String, type: String, limit: Int?, timestamp: Long?) :
        API<InteractionMessagesModel>() {
            /**
             * The final path is the caller's path plus "/" plus type, so path "/p" and type "t"
             * give "/p/t". limit and timestamp may be null.
             */
            override val route: Route.GET = Route.GET("$path/$type")

            override val parameters: Map<String, Any?> = mapOf("limit" to limit, "timestamp" to timestamp)
        }

    class GetExchangeOrderDetail(orderId: String) : API<ExchangeOrderModel>() {
        /**
         * orderId lives in the path.
         */
        override val route: Route.GET = Route.GET("/api/products/exchange/$orderId/v1")
    }

    class GetExchangedList(page: Int) : API<List<ExchangeOrderModel>>() {
        override val route: Route.GET = Route.GET("/api/products/exchange/v1")

        /**
         * count is fixed at 20.
         */
        override val parameters: Map<String, Int> = mapOf("page" to page, "count" to 20)
    }

    //会员权益
    class GetMemberRights : WebAPI() {
        /**
         * No parameters.
         */
        override val path: String = "/api/vips-equity/v2"
    }

    class GetFullTaskList : API<FullTaskListModel>() {
        /**
         * No input.
         */
        override val route: Route.GET = Route.GET("/api/user-task/taskCenter")
    }

    class GetFundInterpretationInfo(innerCode: String?) : API<FundInterpretationModel>() {
        /**
         * Sets a path on an API subclass; innerCode becomes a path segment.
         */
        override val path: String = "/api/mutual-fund-image/$innerCode/v1"
    }

    class GetHotDynamics(page: Int?, version: String?) : API<HotDynamicsModel>() {
        override val route: Route.GET = Route.GET("/api/topContent/list")

        /**
         * size is fixed at 15; page and version may be null.
         */
        override val parameters: Map<String, Any?> = mapOf("page" to page, "size" to 15, "version" to version)
    }

    // fundPublicFlag is sent under "publicFlag" and defaults to null.
    @Suppress("RegExp")
    class GetFeaturedSearchContent(type: String?, fundPublicFlag: Boolean? = null) :
        API<FeaturedSearchModel>() {
        override val route: Route.GET = Route.GET("/api/search/featured/v1")

        override val parameters: Map<String, Any?> = mapOf("type" to type, "publicFlag" to fundPublicFlag)
    }

    class GetHoldingStockFunds(market: String, code: String, page: Int? = 1, limit: Int? = 20) : API<HoldingStockFundsModel>() {

        /**
         * The path lies outside "/api". page defaults to 1 and limit to 20, and both keys are sent
         * even when given as null.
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
         * The enum name is lowercased with the default locale before it goes into the path.
         */
        override val route: Route.GET = Route.GET("/api/entrance/${type.name.lowercase()}/v1")
    }

    class GetMyFans(page: Int, userId: String) : WebAPI() {
        override val path = "/api/friendships/followers/v2"
        /**
         * page and userId are both required.
         */
        override val parameters: Map<String, Any> = mapOf("page" to page, "userId" to userId)
    }

    // Same path and keys as GetFollowings, but both values are required here.
    @Deprecated(message = "use GetFollowings")
    class GetMyFollwers(page: Int, userId: String) : WebAPI() {
        override val path = "/api/friendships/followings/v2"
        override val parameters: Map<String, Any> = mapOf("page" to page, "userId" to userId)
    }

    class GetNewStockList(private val startTimestamp: Long, private val count: Int = 1, private val endTimestamp: Long) : WebAPI() {
        override val path = "/api/calendar/ipos-summary/v2"
        /**
         * method and parameters are getters over the stored constructor values. count defaults to
         * 1 between the two timestamps.
         */
        override val method: Method
            get() = Method.GET
        override val parameters: Map<String, Any>?
            get() = mapOf("startTimestamp" to startTimestamp, "count" to count, "endTimestamp" to endTimestamp)
    }

    class GetNewVideoComments(rid: Int, latestMessageId: Int?) : API<List<VideoCommentModel>>() {
        override val route: Route.GET = Route.GET("/api/roadshow/$rid/after-id-comments/v1")
        /**
         * latestMessageId goes under "id", and the path asks for comments after that id.
         */
        override val parameters: Map<String, Int?> = mapOf("id" to latestMessageId)
    }

    class GetNimLoginInfo : API<NimLoginInfo>() {
        override val route = Route.GET("/api/chatroom/user-info/v1")
        /**
         * appName is fixed to "glh".
         */
        override val parameters: Map<String, String> = mapOf("appName" to "glh")
    }

    class GetNotes(lastId: Int?) : API<List<ChatMessageBaseModel>>() {
        override val route = Route.GET("/api/message-board/v1")
        /**
         * lastId goes under "id" and may be null.
         */
        override val parameters: Map<String, Int?> = mapOf("id" to lastId)
    }

    class GetOrder(channel: String?, goodsId: String?, couponId: Int? = null, remark: String? = null,
                   extraInfo: Map<String, String>? = null) : API<OrderModel>() {
        override val route = Route.POST("/transaction/api/recharge/v2")
        /**
         * sign is computed during construction from channel and goodsId only. couponId, remark and
         * extraInfo are sent but do not enter the sign.
         */
        override val parameters: Map<String, Any?> = mapOf("channel" to channel,
                "goodsId" to goodsId, "couponId" to couponId, "remark" to remark, "extraInfo" to extraInfo,
                "sign" to generateSign(channel, goodsId))

        private fun generateSign(channel: String?, goodsId: String?): String? {
            // The digest is computed before the token check. goodsId "7" and channel "c" give the
            // hashed text "7candroid". A null goodsId or channel appears as "null" in the
            // concatenated text.
            val digest = (goodsId + channel + "android").toHashString(HashAlgorithm.SHA_256)
                    ?.lowercase(Locale.ENGLISH)
            // Without a logged-in user token there is no sign
            val token = GuruNetwork.userDelegate?.token ?: return null
            // Second stage: the lowercase digest followed directly by the token, hashed again with
            // SHA-256 and lowercased.
            return (digest + token).toHashString(HashAlgorithm.SHA_256)
                    ?.lowercase(Locale.ENGLISH)
        }
    }

    class GetOrderStatus(payment: String, orderId: String) : API<OrderStatus>() {
        override val route = Route.POST("/transaction/api/getPayResult/v1")
        /**
         * payment is sent under "channel".
         */
        override val parameters: Map<String, String> = mapOf("channel" to payment, "orderId" to orderId)
    }

    class GetPastTopicData(page: Int?, limit: Int?) : WebAPI() {
        override val path: String = "/api/community/topics"
        /**
         * page and limit may be null.
         */
        override val parameters: Map<String, Int?> = mapOf("page" to page, "limit" to limit)
    }

    class GetPersonalCenterIcon : WebAPI() {
        /**
         * No parameters.
         */
        override val path: String = "/api/user/personal-center-icons/v2"
    }

    class GetPointUsageRecord(type: String, page: Int) : API<List<PointRecordItem>>() {
        override val route = Route.GET("/api/point/v1")
        /**
         * pageSize is fixed at 15; type and page are required.
         */
        override val parameters: Map<String, Any> = mapOf("type" to type, "page" to page, "pageSize" to 15)
    }

    @Suppress("UNUSED")
    class GetPopularETF : API<List<PoplarETFModel>>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/hot/etf/selected/v1")
    }

    class GetPossiblyInterestedTheme : WebAPI() {
        /**
         * Getter-backed constant path.
         */
        override val path: String
            get() = "/api/subjects/interested/v1"
    }

    class GetPostComment(source: String, refId: Int, createTimestamp: Long?, topCommentId: Int?) : API<List<DynamicModel.CommentModel>>() {
        /**
         * source and refId choose the thread in the path. createTimestamp and topCommentId are
         * optional query values.
         */
        override val route = Route.GET("/api/comments/$source/$refId/v2")
        override val parameters: Map<String, Any?> = mapOf("createTimestamp" to createTimestamp, "topCommentId" to topCommentId)
    }

    class GetPreferredStockPool : API<PreferredStockInfo>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/featured-stocks/v1")
    }

    class GetPreviousVideoComments(rid: Int, oldestMessageId: Int?) : API<List<VideoCommentModel>>() {
        /**
         * oldestMessageId goes under "id", and the path asks for comments before that id.
         */
        override val route: Route.GET = Route.GET("/api/roadshow/$rid/before-id-comments/v1")
        override val parameters: Map<String, Int?> = mapOf("id" to oldestMessageId)
    }

    class GetPurchaseSpecs(specsId: Int) : API<CheckoutInformation>() {
        /**
         * Sets a path on an API subclass; specsId is the only parameter.
         */
        override val path = "/api/purchase/goods-list/v7"
        override val parameters: Map<String, Int> = mapOf("specsId" to specsId)
    }

    class GetPushConfig(isPermissionEnabled: Boolean, deviceId: String?, isOnlyFrequency: Boolean) : API<PushConfigModel>() {
        override val route: Route.GET = Route.GET("/api/push/tags/v1")
        /**
         * isPermissionEnabled goes as "isEnabled", and isOnlyFrequency goes as "isOnlyLive".
         */
        override val parameters: Map<String, Any?> = mapOf("isEnabled" to isPermissionEnabled, "deviceId" to deviceId, "isOnlyLive" to isOnlyFrequency)
    }

    class GetRecommendFollowUser(page: Int?) : API<List<UserInfo>>() {
        override val route = Route.GET("/api/follows/suggested/v1")
        /**
         * count is fixed at 15; page may be null.
         */
        override val parameters: Map<String, Int?> = mapOf("page" to page, "count" to 15)
    }

    class GetRedeemRecordList(timestamp: Long?) : API<List<RedeemResultModel>>() {
        override val route = Route.GET("/api/exchange/v1")
        /**
         * A nullable timestamp is the only parameter.
         */
        override val parameters: Map<String, Long?> = mapOf("timestamp" to timestamp)
    }

    class GetReplayCalendar(timestamp: Long) : WebAPI() {
        /**
         * The path lies under "/data/api", and timestamp appears both in the path and as a query
         * value.
         */
        override val path = "/data/api/replay/calendar/$timestamp"
        override val parameters: Map<String, Long> = mapOf("timestamp" to timestamp)
    }

    class GetReplayData(var timestamp: Long, market: String) : WebAPI() {
        /**
         * timestamp is a var, but path is computed once at construction, so changing timestamp
         * later leaves the path unchanged.
         */
        override val path: String = "/data/api/replay/$timestamp"
        override val parameters: Map<String, String> = mapOf("market" to market)
    }

    class GetReplayLineData(timestamp: Long) : WebAPI() {
        /**
         * timestamp is the only parameter.
         */
        override val path: String = "/api/post/chief-replay/v1"
        override val parameters: Map<String, Long> = mapOf("timestamp" to timestamp)
    }

    class GetReportList(private val startTimestamp: Long, private val count: Int = 1, private val endTimestamp: Long) : WebAPI() {
        override val path = "/api/calendar/reports/v1"
        /**
         * Getter-backed method and parameters, the same as GetNewStockList; count defaults to 1.
         */
        override val method: Method
            get() = Method.GET
        override val parameters: Map<String, Any>?
            get() = mapOf("startTimestamp" to startTimestamp, "count" to count, "endTimestamp" to endTimestamp)
    }

    class GetRoadShowCommentInfo(sid: Int?, id: Int?, userId: Int?) : WebAPI() {
        /**
         * sid goes into the path; id and userId are nullable query values.
         */
        override val path = "/api/roadshow/$sid/comments"
        override val parameters: Map<String, Int?> = mapOf("id" to id, "userId" to userId)
    }

    class GetRoadShowLatestCommentInfo(sid: Int?, id: Int?, userId: Int?) : WebAPI() {
        /**
         * Same shape as GetRoadShowCommentInfo, on the latest-comments path.
         */
        override val path = "/api/roadshow/$sid/latest-comments"
        override val parameters: Map<String, Int?> = mapOf("id" to id, "userId" to userId)
    }

    class GetRoadshowChannelList(page: Int?) : API<List<RoadshowChannelItem>>() {
        override val route: Route.GET = Route.GET("/api/roadshow")
        /**
         * page may be null.
         */
        override val parameters: Map<String, Int?> = mapOf("page" to page)
    }

    @Suppress("UNUSED")
    class GetSVipRecommend : API<List<FeedsFlowBasicModel>>() {
        /**
         * No input.
         */
        override val route: Route.GET = Route.GET("/api/vips/contents/v1")
    }

    class GetSearchFoundationResult(condition: String, keyword: String, page: Int, fundPublicFlag: Boolean? = null) : API<List<FoundationModel>>() {
        /**
         * condition becomes a path segment. pageSize is fixed at 20, and fundPublicFlag goes as
         * "publicFlag".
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
        /**
         * keyword is the only parameter.
         */
        override val route: Route.GET = Route.GET("/api/search/fund/searchBox/sewing/v1")
        override val parameters: Map<String, String> = mapOf("keyword" to keyword)
    }

    class GetSearchHotKeys : API<List<HotSearchKeyModel>>() {
        /**
         * No input.
         */
        override val route: Route.GET = Route.GET("/api/hot/search/list/v1")
    }

    class GetSearchHotTelegrams : API<List<TelegramDetailModel>>() {
        /**
         * No input.
         */
        override val route: Route.GET = Route.GET("/api/hot/live/v1")
    }

    @Suppress("UNUSED")
    class GetSearchTopicPlaceholder : API<SelectTopicDefaultPageModel>() {
        /**
         * No input.
         */
        override val route: Route.GET = Route.GET("/api/community/hot-topics")
    }

    class GetSecondaryNewStock(stockCode: String) : WebAPI() {
        /**
         * The stock code is placed in the path unchanged.
         */
        override val path = "/api/stock/new-stock/$stockCode/details"
    }

    class GetSelectCouponData(specificationId: Int, isAvailable: Boolean) : WebAPI() {
        /**
         * specificationId goes into the path, and isAvailable goes into the query.
         */
        override val path = "/api/user-coupons/$specificationId/coupons/v2"
        override val parameters: Map<String, Boolean> = mapOf("isAvailable" to isAvailable)
    }

    class GetFocusStocks(stocks: List<String>, timestamp: String?, addDepth: Int
    ) : API<List<FeedsFlowBasicModel>>() {
        override val route = Route.GET("/api/stock/focus/v3")

        /**
         * Set to 20 before the init block below runs, because property initializers and init
         * blocks run in the order they are declared.
         */
        var pageSize = 20

        /**
         * Declared without a value and assigned exactly once in init.
         */
        override val parameters: Mapping

        init {
            val countLimit = 10
            // count is the smaller of pageSize and 10. pageSize is always 20 at this point, so
            // count is always 10. Changing pageSize after construction does not touch the map
            // already built.
            val count = if (pageSize > countLimit) countLimit else pageSize
            // The stocks are joined with commas. timestamp is a nullable String here, not a
            // number.
            parameters = mapOf(
                "stocks" to stocks.joinToString(separator = ","),
                "timestamp" to timestamp,
                "count" to count,
                "addDepth" to addDepth
            )
        }
    }

    class GetPluralStockInfo(codes: List<StockBaseData>?, isFullMarketStockPk: Boolean) : API<List<StockBaseData>>() {
        /**
         * isFullMarketStockPk picks pkFullMarket over pk for every stock. A null codes list leaves
         * stocks null.
         */
        private val stocks = codes?.map { stock -> if (isFullMarketStockPk) stock.pkFullMarket else stock.pk }
        override val route = Route.GET("/api/stockcsv/v1")

        /**
         * "code" is the comma-joined keys, or null. "stock" is the text "true" when plain pk keys
         * are sent and "false" when full-market keys are sent.
         */
        override val parameters: Mapping = mapOf(
                "code" to stocks?.joinToString(","),
                "stock" to (!isFullMarketStockPk).toString()
        )

        var pageSize = 20

    }

    class GetRecommendStockPlates : API<Any>() {
        /**
         * A POST whose response is typed as Any.
         */
        override val route = Route.POST("/api/sorted/1/fundrecommend/groups")
    }

    class GetRecommendStockPlateItems(pks: List<Int>, isAll: Boolean) : API<Any>() {
        override val route = Route.POST("/api/sorted/1/fundrecommend/stocks")

        /**
         * JSON encoding sends groupIds as a list rather than a form field.
         */
        override val parameterEncoding = TargetType.ParameterEncoding.JSON

        override val parameters: Mapping? = mapOf(
                "groupIds" to pks
        )
    }

    class GetLatestTopics : API<TagsModel>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/community/topic/latest")

    }

    class GetMyGuruNotes(timestamp: Number?, count: Number?) : API<List<FeedsFlowBasicModel>>() {
        override val route = Route.GET("/api/mygurun/v1")

        /**
         * timestamp and count are Number? so either an Int or a Long can be passed.
         */
        override val parameters: Mapping = mapOf("timestamp" to timestamp, "count" to count)

        var pageSize = 3

    }


    class GetReferenceAssess(executive_id: String?) : API<ReferenceRateBean>() {
        override val route = Route.GET("/api/index/percentage")

        /**
         * The key keeps the underscore form "executive_id".
         */
        override val parameters: Mapping = mapOf("executive_id" to executive_id)
    }

    class GetUserInfo(userId: String? = null) : API<UserInfo>() {
        override val route = Route.GET("/api/user/get/v2")

        /**
         * userId defaults to null, and the key is sent either way.
         */
        override val parameters = mapOf("userId" to userId)
    }

    class GetUserStock(
        groupID: Int? = null,
        userID: String? = null,
        isEtf: Boolean? = false
    ) : API<List<List<String>>>() {
        override val route = Route.GET("/api/userstock/v3")

        /**
         * Every argument is optional; isEtf defaults to false, which sends a null category.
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
        override val route = Route.GET("/api/stock-groups/$groupID/stocks/v1")

        /**
         * groupID is required and goes into the path; userID and the category are optional.
         */
        override val parameters: Mapping = mapOf(
            "userId" to userID,
            "category" to if (isEtf == true) "etf" else null
        )
    }

    class GetUserStockGroupInfo(stocks: List<StockBaseData>) : API<Map<String, StockBaseData>>() {
        override val route = Route.POST("/api/stocks/stock-groups/v1")

        /**
         * JSON encoding sends the flattened stock list as an array.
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
        /**
         * timestamp and count are nullable.
         */
        override val path = "/api/community/video-dynamics"

        override val parameters: Mapping = mapOf("timestamp" to timestamp, "count" to count)
    }

    class GetTabTree : API<RootTabsModel>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/channels/v3")
    }

    class GetSubjectDetail(subjectId: Int) : WebAPI() {
        /**
         * subjectId lives only in the path.
         */
        override val path = "/api/subjects/$subjectId/detail"

    }

    class GetFollowingThemes : API<ArrayList<ThemeHotModel>>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/subjects/mine")
    }

    /**
     * 直播列表
     */
    class GetLiveChannels(parent: Int? = null) : API<List<LiveGroupModel>>() {

        /**
         * parent defaults to null.
         */
        override val route = Route.GET("/api/live-channels/v2")

        override val parameters: Mapping = mapOf("parent" to parent)
    }
    /**
     * 直播列表——其他国家列表sub
     */
    class GetOtherCountryLiveChannels(parent: Int? = null) : API<List<OtherCountryCodeBean>>() {

        /**
         * Same path and "parent" key as GetLiveChannels; only the expected response model differs.
         */
        override val route = Route.GET("/api/live-channels/v2")

        override val parameters: Mapping = mapOf("parent" to parent)
    }
    /**
     * 直播列表——其他国家列表
     */
    class GetOtherCountryNumber(channelRank: Int?) : API<String>() {

        /**
         * channelRank may be null; the answer is read as a String.
         */
        override val route = Route.GET("/api/live/channel/tele-new-count/v1")

        override val parameters: Mapping = mapOf("channelRank" to channelRank)
    }

    /**
     * 直播列表-（可以更换直播国家），获取最后一条电报消息的id,用于控制小红点
     */
    class GetLiveChannelsLastTele() : API<List<LiveLastStatusItem>>() {

        /**
         * No input.
         */
        override val route = Route.GET("/api/live-channels/last-read/v1")
    }

    /**
     * 直播列表——标记已读
     */
    class SetLiveStatus(version:String,first: Int, last: Int) : API<List<LiveLastStatusItem>>() {

        /**
         * Marking as read is a GET carrying a version and the first and last ids.
         */
        override val route = Route.GET("/api/live-channels/update/v1")

        override val parameters: Mapping? = mapOf("version" to version,"first" to first,"last" to last)
    }

    /**
     * 直播间列表
     */
    class GetLiveRoomList(id: String) : API<List<LiveRankItemModel>>() {

        /**
         * The id string is appended directly after "live-channels/".
         */
        override val route = Route.GET("/api/live-channels/$id")
    }

    class GetRelatedRoad(pk:String) : API<List<ConceptBean>>() {

        override val route = Route.GET("/api/stock/concepts/v2")

        /**
         * pk is the only parameter.
         */
        override val parameters: Mapping? = mapOf("pk" to pk)
    }

    /**
     * 板块中的股
     */
    class GetPlateContentsStock(bkid:String, stocks: String) :  API<MutableList<RankStockItem>>()  {
        /**
         * bkid goes into the path, and stocks is passed as one prepared string.
         */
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

        /**
         * type is sent as its type field, not its enum name. timestamp and count may be null.
         */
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

        /**
         * "code" carries the list itself rather than a joined string, and it may be null.
         */
        override val parameters: Mapping? = mapOf(
            "code" to list,
            "timestamp" to timestamp,
            "count" to count
        )
    }

    class GetRecommendContent(categroy: String) : API<List<FeedsFlowBasicModel>>() {
        /**
         * categroy is interpolated into the path as given.
         */
        override val route = Route.GET("/api/content/recommended-by-categroy/${categroy}/v1")

        /**
         * A getter, so each read builds a new map stamped with the current time in milliseconds,
         * and two reads of the same object can differ. count is fixed at 1.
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

        /**
         * isChoice is required; createTimestamp may be null.
         */
        override val parameters: Mapping? = mapOf("isChoice" to isChoice, "createTimestamp" to createTimestamp)
    }

    class GetRecommendFeedsCID(userId: String?) :
        API<List<String>>() {

        override val route = Route.GET("/api/recommand/cids")

        /**
         * userId may be null.
         */
        override val parameters: Mapping? = mapOf(
                "userId" to userId
        )
    }

    class GetUserAddress : API<List<UserAddressItemModel>>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/user/address/v1")
    }

    //用getUserInfo替代
    @Deprecated(message = "use GetUserInfo")
    class GetUserProfileDetail(userId: String) : API<PersonalInfo>() {
        /**
         * userId is required here, unlike GetUserInfo, where it is optional.
         */
        override val route = Route.GET("/api/user/getDetail")

        override val parameters = mapOf("userId" to userId)
    }

    class GetSubscribingThemes(userId: String?, page: Int?) : API<ArrayList<ThemeHotModel>>() {
        /**
         * userId goes into the path; page is sent in the query.
         */
        override val route = Route.GET("/api/subjects/$userId/followed")

        override val parameters = mapOf("page" to page)
    }

    class GetToolsLibrary : WebAPI() {
        /**
         * No parameters.
         */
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


        /**
         * All four filters default to null, and all four keys are always present.
         */
        override val parameters: Mapping = mapOf("marketTag" to marketTag, "sort" to sort, "order" to order, "limit" to limit)
    }

    class GetUserFunds : API<List<FoundationModel>>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/userfund/v1")

    }

    class GetPointsBarGroupsInfo(
            barIds: Array<String>
    ) : API<PointInfoListModel>() {
        override val route: Route = Route.GET("/api/point/bars/v1")

        /**
         * The array is joined with commas, so ["1", "2"] becomes "1,2".
         */
        override val parameters: Mapping? = mapOf(
                "ids" to barIds.joinToString(separator = ",")
        )

        var pageSize = 20
    }

    class GetSystemMessageList(
            path: String,
            type: String,
            limit: Int?,
            timestamp: Long?
    ) : API<SystemMessagesModel>() {
        /**
         * Same caller-built path as GetInteractionMessageList, "$path/$type", with optional limit
         * and timestamp.
         */
        override val route = Route.GET("$path/$type")

        override val parameters: Mapping? = mapOf("limit" to limit, "timestamp" to timestamp)
    }

    class GetStockConnectFlowEentrance : API<StockConnectFlowEntrance>(){
        /**
         * Same path as the deprecated StockConnectFlowEentrance, here with a typed response.
         */
        override val route = Route.GET("/api/flow/entrance/data")
    }

    class GetLiveMessageCount() : API<List<LiveMessageCount>>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/live/count/v1")
    }

    class GetLiveChatRoomList(countryId: String) : API<List<LiveChatRoom>>() {
        override val route = Route.GET("/api/live/chatroom/v1")

        /**
         * countryId is the only parameter.
         */
        override val parameters: Mapping? = mapOf("countryId" to countryId)
    }

    class GetLiveChatMessageList(channelId: String,timestamp:Long?,isForward: Boolean) : API<List<FeedsFlowBasicModel>>() {
        override val route = Route.GET("/api/live-channel/messages/v1")

        /**
         * channelId is required; timestamp is nullable; isForward is required.
         */
        override val parameters: Mapping? = mapOf("channelId" to channelId ,"timestamp" to timestamp,"isForward" to isForward)
    }
    class GetUserServiceUrl(platform: String?) : API<String>() {
        override val route = Route.GET("/api/online-customer/v1")
        /**
         * platform is sent under "application".
         */
        override val parameters = mapOf("application" to platform)
    }

    /**
     *添加自选
     */
    class PutSelfStock(stocks: String) : API<Any>() {
        /**
         * PutSelfStock and DelSelfStock share a path; the verb, PUT or DELETE, decides the
         * operation.
         */
        override val route = Route.PUT("/api/userstock/v1")

        override val parameters: Mapping? = mapOf(
                "stocks" to stocks
        )
    }

    /**
     *删除自选
     */
    class DelSelfStock(stocks: String) : API<Any>() {
        /**
         * Same path and key as PutSelfStock, sent with DELETE.
         */
        override val route = Route.DELETE("/api/userstock/v1")

        override val parameters: Mapping? = mapOf(
                "stocks" to stocks
        )
    }

    class GetStockIndicatorSettings(version: Int) : API<StockIndicatorConfigModel>(){
        override val route = Route.GET("/api/user/stock-index-config/v1")
        /**
         * version is the only parameter.
         */
        override val parameters = mapOf("version" to version)
    }

    class GetStockTalkCount(stockCode: String) : API<Int>() {
        /**
         * The code is lowercased with Locale.ENGLISH before going into the path.
         */
        override val route = Route.GET("/api/stock/${stockCode.lowercase(Locale.ENGLISH)}/count/v1")
    }

    class GetStockHotspot(stockCode: String) : API<List<StockHotspotModel>>() {
        /**
         * Same lowercasing as GetStockTalkCount.
         */
        override val route = Route.GET("/api/stock/${stockCode.lowercase(Locale.ENGLISH)}/hotspot/v1")
    }

    class GetThirdPartyInfo : API<List<ThirdPartAuth>>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/user/auth")
    }

    class GetStockInfoContent(
        stock: String?,
        type: StockInfoContentType,
        timestamp: Long?,
        loaded: Int?
    ): API<List<StockDiscussModel>>() {
        /**
         * type.getKey() supplies the path segment, and a null loaded becomes 0 before sending.
         * stock is sent under "stocks" and timestamp under "createTimestamp".
         */
        override val route = Route.GET("/api/stock/info/${type.getKey()}/contents/v3")
        override val parameters: Mapping = mapOf(
            "stocks" to stock,
            "createTimestamp" to timestamp,
            "loaded" to (loaded ?: 0)
        )
    }

    class GetTopicHallTopics(page: Int) : API<List<TopicDetailModel>>() {
        override val route: Route = Route.GET("/api/community/page-topics")

        /**
         * page is the only parameter.
         */
        override val parameters = mapOf("page" to page)
    }
    class GetTopicDetailInfo(topicId: Int) : API<TopicDetailModel>() {
        /**
         * topicId lives only in the path.
         */
        override val route = Route.GET("/api/hot/topic/$topicId/v1")
    }

    class GetTopicDynamics(topicId: Int, page: Int, orderByHeat: Boolean = false) : API<List<DynamicModel.General>>() {
        override val route = Route.GET("/api/hot/topic/$topicId/dynamics/v1")
        /**
         * orderByHeat true sends sortType "heat"; false sends null.
         */
        override val parameters: Mapping? = mapOf("page" to page, "sortType" to if (orderByHeat) "heat" else null)
    }

    class GetSingleStockCoreAssertArticles(stockFullName: String, timestamp: Long?) : API<List<FeedsFlowBasicModel>>() {
        /**
         * stockFullName goes into the path unchanged, unlike the lowercased codes in
         * GetAllStockEvent. limit is fixed at 20L.
         */
        override val route = Route.GET("/api/core-asset/individual-stock/$stockFullName/v1")
        override val parameters = mapOf("limit" to 20L, "timestamp" to timestamp)
    }

    class GetSkuDetail(id: Int) : API<SkuItemModel>() {
        /**
         * The product id lives only in the path.
         */
        override val route = Route.GET("/api/products/$id/v1")
    }

    class GetSkuList(page: Int) : API<List<SkuItemModel>>() {
        override val route = Route.GET("/api/products/v1")
        /**
         * count is fixed at 20.
         */
        override val parameters = mapOf("page" to page, "count" to 20)
    }

    class GetStockResearch(
        fullCode: String?,
        timestamp: Long?
    ): API<List<FeedsFlowBasicModel>>(){
        /**
         * fullCode is interpolated into the path as given.
         */
        override val route = Route.GET("/api/stock/$fullCode/research/v1")
        override val parameters = mapOf("timestamp" to timestamp)
    }

    class GetTelegramDetail(id: Int?) : API<TelegramDetailModel>() {
        /**
         * The id goes into the path.
         */
        override val route = Route.GET("/api/live/$id/v1")
    }

    class GetTelegramList(
        channelId: String,
        liveId: Int?,
        category: TelegramCategory
    ) : API<List<TelegramDetailModel>>() {
        override val route = Route.GET("/api/live-channels/$channelId/lives/v4")
        /**
         * category's enum name is lowercased with Locale.ENGLISH; liveId may be null.
         */
        override val parameters: Mapping = mapOf(
            "liveId" to liveId,
            "category" to category.name.lowercase(Locale.ENGLISH)
        )
    }

    class GetTelegramNewMsgCount(liveId: Int?) : API<Int>() {
        override val route = Route.GET("/api/live/check-latest/v1")
        /**
         * liveId is sent under "id".
         */
        override val parameters = mapOf("id" to liveId)
    }

    class GetTalkAndEvnetMessage(type: String, timestamp: Number?, stocks: String?) : WebAPI() {
        /**
         * type is a path segment. The numeric timestamp goes as "createTimestamp", beside the
         * nullable stocks string.
         */
        override val path = "/api/stock/info/$type/contents/v1"

        override val parameters = mapOf("createTimestamp" to timestamp, "stocks" to stocks)
        
    }

    class GetStrockNoticeUserstocks(timestamp: Number?) : WebAPI() {

        override val path = "/api/userstock/announcement"

        /**
         * timestamp is a nullable Number.
         */
        override val parameters = mapOf("timestamp" to timestamp)
    }

    class GetStrockDetialAnnouncement(timestamp: Number?, count: Number?, stocks: String?) : WebAPI() {

        override val path = "/api/stock/info/announcement"

        /**
         * All three values are nullable.
         */
        override val parameters = mapOf("timestamp" to timestamp, "count" to count, "stocks" to stocks)
    }

    class MarketUnusualHomepage(timestamp: Long?) : WebAPI() {
        /**
         * A nullable timestamp on the WebAPI default verb.
         */
        override val parameters = mapOf("timestamp" to timestamp)
        override val path = "/api/market-unusual/homepage/v1"
    }

    class MarketAbnormalChange(timestamp: Long? = null) : WebAPI() {
        /**
         * limit is fixed at 10L, and timestamp defaults to null.
         */
        override val parameters = mapOf("timestamp" to timestamp, "limit" to 10L)
        override val path = "/api/market-unusual/v1"
    }

    class GoSettlement(
        addressId: Int,
        commodityId: Int,
        commodityQuantity: Int = 1
    ) : API<Unit>() {
        override val route = Route.POST("/api/redeem-points/order/v1")
        /**
         * commodityQuantity defaults to 1.
         */
        override val parameters = mapOf(
            "addressId" to addressId,
            "commodityId" to commodityId,
            "commodityQuantity" to commodityQuantity
        )
    }

    class GoRedeeming(code: String) : API<RedeemResultModel>() {
        /**
         * The code goes into the path of a PUT.
         */
        override val route = Route.PUT("/api/exchange/$code/v1")
    }

    class GetVipChiefCircleList : API<VipChiefCircleModel>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/moment/v1")
    }

    class OptionalAnnouncement(type: String?, timestamp: Long?) :
        API<List<FeaturedAnnouncementModel>>() {
        override val route = Route.GET("/api/featured-announcement/user-stock/v1")
        /**
         * Both filters may be null.
         */
        override val parameters = mapOf("timestamp" to timestamp, "type" to type)
    }

    class LegacySearchStockConnectStock(
        keyword: String?,
        direction: List<String>
    ) : API<LegacyStockConnectSearch>() {
        /**
         * Sets a path on an API subclass. The direction list is joined with commas under
         * "tranTypes".
         */
        override val path = "/api/search/stockForLUAndHK"
        override val parameters =
            mapOf("tranTypes" to direction.joinToString(","), "keyword" to keyword)
    }

    // WebAPI form of GetUserStockGroupInfo: the same path, the same JSON body and the same stock
    // flattening.
    @Deprecated("use API version", ReplaceWith("GetUserStockGroupInfo"))
    class GetUserStockGroupInfos(stocks: List<StockBaseData>) : WebAPI() {
        override val path: String = "/api/stocks/stock-groups/v1"
        override val parameterEncoding: TargetType.ParameterEncoding = TargetType.ParameterEncoding.JSON
        override val method: Method = Method.POST
        override val parameters = mapOf(
            "stocks" to stocks.map {
                (it.market ?: "") + (it.code ?: "")
            }
        )
    }

    class GetVipCategories : WebAPI() {
        /**
         * No parameters.
         */
        override val path = "/api/vips/article/categories/v1"
    }

    class GetVipArticles(
        groupId: String,
        isUnlocked: Boolean,
        timestamp: Long?
    ) : API<List<FeedsFlowBasicModel>>() {
        override val route: Route.GET = Route.GET("/api/vips/articles/v3")
        /**
         * groupId is sent as "vipAlbum", and limit is fixed at 20.
         */
        override val parameters =
            mapOf(
                "vipAlbum" to groupId,
                "limit" to 20,
                "timestamp" to timestamp,
                "isUnlocked" to isUnlocked
            )
    }

    class GetVipChanceNotice(page: Int? = null) : API<List<VipChanceNoticeModel>>() {
        override val route: Route.GET = Route.GET("/api/opportunityRemind/list/v1")
        /**
         * page defaults to null, and limit is fixed at 20.
         */
        override val parameters = mapOf("page" to page, "limit" to 20)
    }

    class GetVipRecommendContents : API<VipRecommendModel>() {
        /**
         * No input.
         */
        override val route: Route.GET = Route.GET("/api/vips/home-page/v9")
    }

    class GetVipChatRoomEntrance : API<SVIPRecommendHeader.ChatRoom>() {
        /**
         * No input.
         */
        override val route: Route.GET = Route.GET("/api/chatroom/check/v1")
    }

    class GetVideoPool(dynamicId: Int?, isLoaded: Boolean?) :
        API<List<DynamicModel.VideoModel>>() {
        override val route: Route.GET = Route.GET("/api/community/video-dynamics/pool")
        /**
         * Both values may be null.
         */
        override val parameters = mapOf("dynamicId" to dynamicId, "isLoaded" to isLoaded)
    }

    class GetVideoUploadToken : WebAPI() {
        /**
         * No parameters.
         */
        override val path = "/api/video/upload-token"
    }

    class GetVideoDownloadUrl(videoId: String) : WebAPI() {
        /**
         * videoId lives only in the path.
         */
        override val path: String = "/api/video/$videoId"
    }

    class LikeComment(id: Int, isLike: Boolean) : API<Unit>() {
        /**
         * isLike is the current state. true removes the like with DELETE and false adds it with
         * POST, both on the same path.
         */
        override val route: Route = if (isLike) {
            Route.DELETE("/api/comments/$id/like/v1")
        } else {
            Route.POST("/api/comments/$id/like/v1")
        }
    }

    class JoinChiefCircle(circleId: Int) : API<Unit>() {
        override val route: Route.POST = Route.POST("/api/momentUser/v1")
        /**
         * circleId is sent as "momentId".
         */
        override val parameters = mapOf("momentId" to circleId)
    }

    class IsUserForbiddenComment : API<Unit>() {
        /**
         * No input; only success or failure is read.
         */
        override val route = Route.GET("/api/user/shut-up/v1")
    }

    class GetUserStockGroups(userId: String? = null, isEtf: Boolean?) :
        API<List<UserStockGroup>>() {
        override val route: Route.GET = Route.GET("/api/stock-groups/v1")
        /**
         * userId defaults to null, and the ETF rule for category is the same as in the other
         * stock-group requests.
         */
        override val parameters = mapOf(
            "userId" to userId,
            "category" to if (isEtf == true) "etf" else null
        )
    }

    class OrderUserStockGroup(groups: List<Int>, isEtf: Boolean?) : API<Unit>() {
        override val route: Route.PUT = Route.PUT("/api/stock-groups/v1")
        /**
         * The group id list goes as one PUT body value, next to the category.
         */
        override val parameters =
            mapOf("groups" to groups, "category" to if (isEtf == true) "etf" else null)
    }

    class ManageCircleEssential(
        circleId: Int,
        dynamicId: Int,
        isAddEssential: Boolean
    ) : API<Unit>() {
        /**
         * circleId appears both in the path and as "momentId". isAddEssential goes as "essence".
         */
        override val route = Route.PUT("/api/moment/$circleId/content/essence/v1")
        override val parameters = mapOf(
            "dynamicId" to dynamicId,
            "momentId" to circleId,
            "essence" to isAddEssential
        )
    }

    class IgnoreQuestion(dynamic: Int) : API<Unit>() {
        override val route: Route.PUT = Route.PUT("/api/moment/dynamic/ignore/v1")
        /**
         * The dynamic's id is sent as "dynamicId".
         */
        override val parameters = mapOf("dynamicId" to dynamic)
    }

    class LikeArticle(postId: Int, currentStates: Boolean) : API<Unit>() {
        /**
         * Both branches POST, and only the last path segment, "like/delete" or "like/add",
         * differs. currentStates true means the article is already liked.
         */
        override val route: Route.POST =
            if (currentStates)
                Route.POST("/api/post/$postId/like/delete")
            else
                Route.POST("/api/post/$postId/like/add")
    }

    class PhoneNumberAuth(token: String, source: String?) :
        API<UserInfo>() {
        override val route: Route.POST = Route.POST("/api/user/get-mobile/v1")
        /**
         * token goes as "accessToken", and source may be null.
         */
        override val parameters: Map<String, String?> =
            mapOf("accessToken" to token, "source" to source)
    }

    class InitGT(countryCode: String, phone: String) : API<GTInitInfo>() {
        override val route: Route.POST = Route.POST("/api/over-sea-sms/gt-init")
        /**
         * Both values are non-null.
         */
        override val parameters: Map<String, String> =
            mapOf("countryCode" to countryCode, "phone" to phone)
    }

    class LoginAPI(username: String, password: String, source: String?) :
        API<UserInfo>() {
        /**
         * Sets path and method on an API subclass. The password is sent exactly as given.
         */
        override val path: String = "/api/user/login/v2"
        override val method: Method = Method.POST
        override val parameters =
            mapOf("userName" to username, "password" to password, "source" to source)
    }

    class PostComment(
        source: DynamicSource,
        content: String?,
        replyCommentId: Int?,
        refId: Int?,
        pictureUrls: ArrayList<String>?,
        retweet: Boolean? = false
    ) : API<DynamicModel.CommentModel>() {
        override val route: Route.POST = Route.POST("/api/comments/v2")
        /**
         * source's enum name is lowercased with Locale.ROOT. retweet defaults to false rather than
         * null.
         */
        override val parameters = mapOf(
            "content" to content,
            "replyCommentId" to replyCommentId,
            "refId" to refId,
            "pictureUrls" to pictureUrls,
            "source" to source.name.lowercase(Locale.ROOT),
            "retweet" to retweet
        )
    }

    class MyQATabs : API<List<MyQATabModel>>() {
        /**
         * No input.
         */
        override val route: Route.GET = Route.GET("/api/moment/dynamic/summary/show-tags")
    }

    class MyQAUnreadCount : API<List<MyQAUnreadCountModel>>() {
        /**
         * No input.
         */
        override val route: Route.GET = Route.GET("/api/moment/dynamic/summary/unread-count")
    }

    class Logout : API<Unit>() {
        /**
         * A GET with no parameters.
         */
        override val route: Route.GET = Route.GET("/api/user/logout")
    }

    class LoginTimeout : API<Unit>() {
        /**
         * A GET with no parameters.
         */
        override val route: Route.GET = Route.GET("/api/user/login/timeout")
    }

    class MakeOrder(
        publicKey: String,
        payment: String,
        goodsId: String?,
        couponId: Int?
    ) : API<OrderModel>() {
        override val route: Route.POST =
            Route.POST("/transaction/api/order/v1")
        /**
         * sign is computed at construction from publicKey, payment and goodsId; couponId is sent
         * but not signed.
         */
        override val parameters = mapOf(
            "channel" to payment,
            "goodsId" to goodsId,
            "couponId" to couponId,
            "sign" to generateSign(publicKey, payment, goodsId)
        )

        // No sign without a logged-in user's token
        private fun generateSign(
            publicKey: String,
            channel: String,
            goodsId: String?
        ): String? {
            // A fixed text appended after goodsId and channel in the first hash.
            val userKey = "android"
            // The first digest uses SHA-256. goodsId "7" and channel "c" give the hashed text
            // "7candroid"; a null goodsId appears as "null".
            val sha1 = (goodsId + channel + userKey).toHashString(HashAlgorithm.SHA_256)
                ?.lowercase(Locale.ENGLISH)
            val userToken = GuruNetwork.userDelegate?.token ?: return null
            // The second stage puts publicKey between the digest and the token. GetOrder, by
            // contrast, hashes only the digest and the token.
            return (sha1 + publicKey + userToken)
                .toHashString(HashAlgorithm.SHA_256)
                ?.lowercase(Locale.ENGLISH)
        }
    }

    class PostVote(topicId: Int, voteId: Int, optionId: List<Int>) : WebAPI() {
        override val path: String = "/api/community/topic/$topicId/vote"

        /**
         * optionId is a list, so several options can go in one vote.
         */
        override val parameters: Map<String, Any?> = mapOf(
            "voteId" to voteId,
            "optionId" to optionId
        )
        override val method: Method = Method.POST
    }

    class PublishDynamic(
        title: String? = null,
        content: String? = null,
        pictureUrls: List<String>? = null,
        topicId: Number? = null, //动态关联话题ID
        sharedThingsRequest: TidingsSharedBean? = null, //动态关联股票
        videoId: String? = null, //动态关联视频ID
        thumbnailUrl: String? = null, //视频图片
        hotspotId: Int? = null, //动态关联热点ID
        refContents: DynamicRefContents? = null, //待转发文章内容
        adjustTimestamp: Long? = null, //修改动态时间戳
        roadshowId: Int? = null, //动态关联路演ID
        question: DynamicModel.QuestionInfoModel? = null, // 提问内容
        answer: DynamicModel.AnswerInfoModel? = null, //回答内容
        files: List<DynamicFileModel>? = null, // 上传的附件
        circleId: Int? = null, // 圈子id
        circleTagIds: List<Int>? = null, // 圈子tagId
    ) : API<DynamicModel.General>() {

        /**
         * Sets path and method on an API subclass.
         */
        override val path: String = "/api/community/dynamic/v3"

        override val method: Method = Method.POST

        /**
         * Every field defaults to null, and all keys are always present. circleId and circleTagIds
         * are renamed to "momentId" and "momentTags".
         */
        override val parameters: Map<String, Any?> = mapOf(
            "title" to title,
            "content" to content,
            "topicId" to topicId,
            "pictureUrls" to pictureUrls,
            "sharedThingsRequest" to sharedThingsRequest,
            "videoId" to videoId,
            "thumbnailUrl" to thumbnailUrl,
            "hotspotId" to hotspotId,
            "refContents" to refContents,
            "adjustTimestamp" to adjustTimestamp,
            "roadshowId" to roadshowId,
            "question" to question,
            "answer" to answer,
            "files" to files,
            "momentId" to circleId,
            "momentTags" to circleTagIds
        )

    }


    class PurchaseDetails(id: String) : WebAPI() {
        /**
         * id lives only in the path.
         */
        override val path: String = "/api/order/$id/v1"
    }

    class PurchaseWithCoin(specsId: Int, couponId: Int? = null) : API<Unit>() {
        override val route = Route.POST("/api/purchase/v3")
        /**
         * Sets both a POST route and method POST, so the two agree. couponId defaults to null.
         */
        override val method: Method = Method.POST
        override val parameters = mapOf(
            "specsId" to specsId,
            "couponId" to couponId
        )
    }

    class PushConfigStatusUpdate(
        deviceId: String,
        type: String?,
        id: Int?,
        isEnabled: Boolean?,
        isSubscribed: Boolean?
    ) : API<Unit>() {

        /**
         * type becomes a path segment. deviceId is required, and the other flags are optional.
         */
        override val route = Route.PUT("/api/push/tags/${type}/v1")
        override val parameters: Map<String, Any?> = mapOf(
            "id" to id,
            "isEnabled" to isEnabled,
            "isSubscribed" to isSubscribed,
            "deviceId" to deviceId
        )
    }

    class QAList(
        summaryType: String,
        page: Int,
        count: Int = 20,
    ) : API<List<DynamicModel.General>>() {
        override val route = Route.GET("/api/moment/dynamic/summary")

        /**
         * count defaults to 20.
         */
        override val parameters: Map<String, Any?> = mapOf(
            "summaryType" to summaryType,
            "page" to page,
            "count" to count
        )
    }

    class QQLoginAPI(
        openid: String,
        openkey: String,
        pf: String,
        sign: String,
        source: String?
    ) : API<UserInfo>() {
        /**
         * Sets a path on an API subclass; the caller supplies sign.
         */
        override val path = "/api/qq/login/v3"

        override val parameters: Map<String, String?>? = mapOf(
            "openid" to openid,
            "openkey" to openkey,
            "pf" to pf,
            "sign" to sign,
            "source" to source
        )
    }

    class RecentMorningPaper : API<MorningPaperModel>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/internal-reference/morning/v1")
    }

    class Recharge(
        channel: String?,
        goodsId: String?,
        currency: String?,
        amount: Int?,
        publicKey: String?,
        couponId: Int? = null
    ) : API<String>() {
        override val route = Route.POST("/transaction/api/recharge")

        /**
         * sign is computed at construction from five of the arguments; couponId is sent but not
         * signed.
         */
        override val parameters: Map<String, Any?> = mapOf(
            "channel" to channel,
            "goodsId" to goodsId,
            "currency" to currency,
            "amount" to amount,
            "couponId" to couponId,
            "sign" to generateSign(channel, goodsId, currency, amount, publicKey)
        )

        // Hashes the order fields, then hashes that digest with the public key and the user token.
        private fun generateSign(
            channel: String?,
            goodsId: String?,
            currency: String?,
            amount: Int?,
            publicKey: String?
        ): String? {
            // With no public key there is no sign. This check runs before any hashing, so a null
            // key returns null even when a token exists.
            if (publicKey == null) return null

            // The fields are joined with no separator in the order goodsId, currency, amount,
            // channel, platform. goodsId "g", currency "USD", amount 100, channel "c" and platform
            // text "p" give "gUSD100cp", and a null value appears as "null".
            val originStr = "$goodsId$currency$amount$channel${GuruNetwork.platform}"
                .toHashString(HashAlgorithm.SHA_256)
                ?.lowercase(Locale.ENGLISH)
            // A missing token also yields no sign, but only after the first digest has been
            // computed.
            val token = GuruNetwork.userDelegate?.token ?: return null
            // The digest, the public key and the token are hashed once more with SHA-256 and
            // lowercased.
            return "$originStr$publicKey$token"
                .toHashString(HashAlgorithm.SHA_256)
                ?.lowercase(Locale.ENGLISH)
        }
    }

    class RemoveStockFromGroup(stocks: List<StockBaseData>, group: Int?) : API<Unit>() {
        /**
         * A null group deletes from the path without a group id; otherwise the group id selects
         * the path.
         */
        override val route = Route.DELETE(
            if (group != null) "/api/stock-groups/$group/stocks/v1"
            else "/api/stock-groups/stocks/v1"
        )
        /**
         * orEmpty turns a null market or code into "", so each stock becomes market plus code.
         */
        override val parameters = mapOf("stocks" to stocks.map { it.market.orEmpty() + it.code.orEmpty() })
        override val parameterEncoding = ParameterEncoding.JSON
    }

    class RemoveUserFunds(
        funds: List<FoundationModel>
    ) : API<Boolean>() {
        override val route = Route.DELETE("/api/userfund/delete")

        /**
         * JSON encoding sends the fund models as an array under "fundReqList".
         */
        override val parameterEncoding = ParameterEncoding.JSON
        override val parameters = mapOf("fundReqList" to funds)
    }

    class RemoveUserStockGroup(id: Int, isEtf: Boolean?) : API<Unit>() {
        override val route = Route.DELETE("/api/stock-groups/$id/v1")
        /**
         * The id is in the path, with the ETF category rule in the query.
         */
        override val parameters: Map<String, String?> = mapOf("category" to if (isEtf == true) "etf" else null)
    }

    @Deprecated(
        "use API version",
        ReplaceWith("RemoveStockFromGroup")
    )
    // WebAPI form of RemoveStockFromGroup: the same path choice, the same flattening and the same
    // JSON encoding.
    class RemoveUserStockGroupStock(stocks: List<StockBaseData>, group: Int?) : WebAPI() {
        override val path: String = if (group != null) {
            "/api/stock-groups/$group/stocks/v1"
        } else {
            "/api/stock-groups/stocks/v1"
        }

        override val parameters = mapOf("stocks" to stocks.map { stock -> stock.market.orEmpty() + stock.code.orEmpty() })

        override val parameterEncoding = ParameterEncoding.JSON
        override val method: Method = Method.DELETE

    }

    class ResearchHeadInfo : API<List<FeedsFlowBasicModel>>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/research/home/v1")
    }

    class ResearchHome : WebAPI() {
        /**
         * No parameters.
         */
        override val path = "/api/home/v1"
    }

    class RetrievePassword(
        code: String,
        newPassword: String,
        sign: String
    ) : WebAPI() {
        override val path = "/api/user/retrieve-password/v1"

        /**
         * The caller supplies sign here, while SetPassword computes its own for the same path.
         */
        override val parameters: Map<String, String>? = mapOf(
            "code" to code,
            "newPassword" to newPassword,
            "sign" to sign,
        )
        override val method = Method.PUT
    }

    class RoadshowCancelReserve(id: Int) : WebAPI() {
        /**
         * The path is shared with RoadshowReserve.
         */
        override val path = "/api/roadshow/$id/reserve/v1"
        override val method: Method = Method.DELETE
    }

    class RoadshowDetail(rid: Int) : API<RoadshowInfoRawDataModel>() {
        /**
         * rid lives only in the path.
         */
        override val route = Route.GET("/api/video/roadshow/$rid/v1")
    }

    class RoadshowHeartbeat(roadshowId: Int, sessionId: Int) : API<RoadshowAudienceCountModel>() {
        override val route = Route.GET("/api/video/roadshow/onlineCount")
        /**
         * Both ids are required.
         */
        override val parameters = mapOf(
            "roadshowId" to roadshowId,
            "sessionId" to sessionId
        )
    }

    class RoadshowReserve(id: Int) : WebAPI() {
        /**
         * Same path as RoadshowCancelReserve; only the HTTP method
         * separates reserving from cancelling.
         */
        override val path = "/api/roadshow/$id/reserve/v1"
        override val method: Method = Method.POST
    }

    class SearchAllData(keyword: String) : API<SearchAllModel>() {
        override val route = Route.GET("/api/searchBox/v3")
        /**
         * keyword is the only parameter.
         */
        override val parameters = mapOf("keyword" to keyword)
    }

    class SearchArticleList(
        keyword: String?,
        isVipArticle: Boolean,
        count: Int?,
        page: Int?,
        searchArticleType: SearchArticleType
    ) : API<List<RecommendRawDataModel.Contents>>() {
        override val route = Route.GET("/api/post/search/v4")
        /**
         * searchArea carries the search type's type field, and isVipArticle is required.
         */
        override val parameters: Map<String, Any?>? = mapOf(
            "keyword" to keyword,
            "isVipArticle" to isVipArticle,
            "count" to count,
            "searchArea" to searchArticleType.type,
            "page" to page
        )
    }

    class SearchChiefCircleAll(circleId: Int, keyword: String?) : API<SearchAllModel>() {
        /**
         * circleId goes into the path, and keyword may be null.
         */
        override val route = Route.GET("/api/search/moment/$circleId/all/v1")
        override val parameters: Map<String, String?> = mapOf("keyword" to keyword)
    }

    class SearchChiefCircleDynamic(
        circleId: Int,
        keyword: String?,
        page: Int?,
    ) : API<List<DynamicModel.General>>() {
        override val route = Route.GET("/api/search/moment/$circleId/dynamic/v1")
        /**
         * keyword and page may be null.
         */
        override val parameters: Map<String, Any?> = mapOf(
            "keyword" to keyword,
            "page" to page
        )
    }

    class SearchChiefCircleFile(
            private val circleId: Int,
            private val keyword: String?,
            private val page: Int?
    ) : API<List<DynamicFileModel>>() {

        /**
         * The constructor values are kept as private properties so the parameter getter below can
         * rebuild the map on each read.
         */
        override val route = Route.GET(
                path = "/api/search/moment/$circleId/file/v1"
        )

        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "keyword" to keyword,
                    "page" to page
            )
        }
    }

    class SearchDynamicList(
            private val keyword: String?,
            private val page: Int?
    ) : API<List<DynamicModel.General>>() {

        /**
         * Same getter-built keyword and page map as the other search requests.
         */
        override val route = Route.GET(
                path = "/api/search/dynamic/v1"
        )

        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "keyword" to keyword,
                    "page" to page
            )
        }
    }

    class SearchEventList(
            private val keyword: String?,
            private val page: Int?
    ) : API<SearchNewsListModel>() {

        /**
         * Same keyword and page shape, answered with SearchNewsListModel.
         */
        override val route = Route.GET(
                path = "/api/search/news"
        )

        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "keyword" to keyword,
                    "page" to page
            )
        }
    }

    class SearchFollowingUser(
            private val page: Int,
            private val keyword: String?
    ) : API<List<UserInfo>>() {

        /**
         * limit is fixed at 10, and page is required.
         */
        override val route = Route.GET(
                path = "/api/follows/list/v1"
        )

        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "page" to page,
                    "limit" to 10,
                    "keyword" to keyword
            )
        }
    }

    class SearchForPortfolioAdd(
            private val keyword: String?,
            private val page: Int?
    ) : API<SearchPortfolioStockListModel>() {

        /**
         * Keyword and nullable page.
         */
        override val route = Route.GET(
                path = "/api/search/portfolio/stock/keyword/v1"
        )

        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "keyword" to keyword,
                    "page" to page
            )
        }
    }

    class SearchStockList(
            private val keyword: String,
            private val page: Int?,
            private val market: String? = null,
            private val category: GuruStock.Category? = null
    ) : API<SearchStockListModel>() {

        /**
         * Sets a path on an API subclass. market goes under the plural key "markets", and
         * category's enum name is lowercased with the default locale.
         */
        override val path = "/api/search/stock/v2"

        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "keyword" to keyword,
                    "page" to page,
                    "markets" to market,
                    "category" to category?.name?.lowercase()
            )
        }
    }

    class SearchSubscribing(
            private val page: Int,
            private val keyword: String?
    ) : API<List<ThemeHotModel>>() {
        /**
         * limit is fixed at 10, and page is required.
         */
        override val route = Route.GET(
                path = "/api/subjects/followed-list/v1"
        )

        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "page" to page,
                    "limit" to 10,
                    "keyword" to keyword
            )
        }
    }

    class SearchTelegramList(
            private val keyword: String?,
            private val page: Int?
    ) : API<List<SearchTelegramDetailModel>>() {

        /**
         * Keyword and nullable page.
         */
        override val route = Route.GET(
                path = "/api/live/search/v1"
        )

        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "keyword" to keyword,
                    "page" to page
            )
        }
    }

    class SearchThemeList(
            private val keyword: String?,
            private val page: Int?
    ) : API<List<SearchSubjectDetailModel>>() {

        /**
         * Keyword and nullable page.
         */
        override val route = Route.GET(
                path = "/api/subject/search/v1"
        )

        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "keyword" to keyword,
                    "page" to page
            )
        }
    }

    class SearchTopic(
            private val keyword: String?,
            private val page: Int
    ) : API<List<TopicDetailModel>>() {

        /**
         * page is required here, unlike SearchTopicList.
         */
        override val route = Route.GET(
                path = "/api/community/topic-list"
        )

        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "keyword" to keyword,
                    "page" to page
            )
        }
    }

    class SearchTopicList(
            private val keyword: String?,
            private val page: Int?
    ) : API<List<SearchTopicDetailModel>>() {

        /**
         * Keyword and nullable page.
         */
        override val route = Route.GET(
                path = "/api/topic/search/v1"
        )

        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "keyword" to keyword,
                    "page" to page
            )
        }
    }

    class SearchUserList(
            private val keyword: String?,
            private val page: Int?,
            private val userCountFlag: String?
    ) : API<SearchUserListModel>() {

        /**
         * userCountFlag is sent as given and may be null.
         */
        override val route = Route.GET(
                path = "/api/search/user"
        )

        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "keyword" to keyword,
                    "page" to page,
                    "userCountFlag" to userCountFlag
            )
        }
    }

    class SendNote(
            private val content: String,
            private val quote: ChatMessageBaseModel? = null
    ) : API<ChatMessageBaseModel>() {

        override val route = Route.POST(
                path = "/api/message-board/v1"
        )

        /**
         * type is the Normal message key. content wraps the text and the optional quoted message
         * in a NormalMessageModel, and the map type requires both values to be Serializable.
         */
        override val parameters: Map<String, Serializable> get() {
            return mapOf(
                    "type" to ChatMessageType.Normal.key,
                    "content" to NormalMessageModel(content, quote = quote)
            )
        }
    }

    class SendRoadShowMsg(
            private val sid: Int,
            private val userId: Int,
            private val content: String?
    ) : WebAPI() {

        override val method: Method = Method.POST

        /**
         * sid is interpolated into the path, and content may be null.
         */
        override val path: String = "/api/roadshow/$sid/comment"

        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "content" to content,
                    "userId" to userId
            )
        }
    }

    class SetPassword(
            private val code: String,
            private val newPassword: String
    ) : API<Unit>() {

        /**
         * Same path as RetrievePassword, but the sign is derived here from the code.
         */
        override val route = Route.PUT(
                path = "/api/user/retrieve-password/v1"
        )

        override val parameters: Map<String, String?> get() {
            return mapOf(
                    "code" to code,
                    "newPassword" to newPassword,
                    "sign" to sign(code)
            )
        }

        // Lowercase SHA-256 of platform type, code and a fixed salt
        private fun sign(code: String): String? {

            // The parts are joined with no separator. A platform type "x" and code "123" give
            // hashed text that starts "x123"; newPassword plays no part in the sign.
            val values =
                GuruNetwork.specialPlatform.type +
                        code +
                        "SIGN_SALT_PLACEHOLDER"
            return values.toHashString(HashAlgorithm.SHA_256)?.lowercase(Locale.ENGLISH)
        }
    }

    class SetVideoReaded(
            private val dynamicId: Int
    ) : WebAPI() {

        override val method: Method = Method.POST

        /**
         * dynamicId lives in the path of the POST.
         */
        override val path: String = "/api/community/video-dynamics/$dynamicId/read"
    }

    class Settlement(private val goodSpecId: Int,
                     private val memberSpecId: Int?,
                     private val couponId: Int? = null,
                     private val noNeedCoupon: Boolean? = null) : API<SettlementModel>() {

        override val route = Route.GET(path = "/api/purchase/commodity/payment/v2")

        override val parameters: Map<String, Any?> get() {
            // specsIds joins the goods spec and the member spec, if present. 3 and 5 give "3,5"; 3
            // and null give "3".
            return mapOf(
                    "specsIds" to listOfNotNull(goodSpecId, memberSpecId).joinToString(","),
                    "couponId" to couponId,
                    "noNeedCoupon" to noNeedCoupon
            )
        }
    }

    class ShareEvent(
            private val source: DynamicSource?,
            private val id: Int?
    ) : API<Unit>() {

        override val route = Route.POST(
                path = "/api/share/v1"
        )

        override val parameters: Map<String, Any?> get() {
            // A null source sends null; otherwise its name is lowercased with Locale.ROOT.
            return mapOf(
                    "source" to source?.name?.lowercase(Locale.ROOT),
                    "refId" to id
            )
        }
    }

    class SinaLoginAPI(
            private val timestamp: String,
            private val accessToken: String,
            private val sign: String,
            private val source: String?
    ) : API<UserInfo>() {

        /**
         * Sets a path on an API subclass. All four values are passed through, and the caller
         * supplies sign.
         */
        override val path: String = "/api/weibo/app/login/v3"

        override val parameters: Map<String, String?> get() {
            return mapOf(
                    "timestamp" to timestamp,
                    "accessToken" to accessToken,
                    "sign" to sign,
                    "source" to source
            )
        }
    }

    class StockCheckHotStocks()
        : API<List<GuruStock>>() {

        /**
         * No input.
         */
        override val route = Route.GET(
                path = "/api/screened-stock/check-stock/v1"
        )
    }

    @Deprecated(message = "use GetStockConnectFlowEentrance")
    class StockConnectFlowEentrance() : WebAPI() {

        /**
         * Same path as GetStockConnectFlowEentrance.
         */
        override val path: String = "/api/flow/entrance/data"
    }

    class StockInfoEvents(
        private val market: String,
        private val code: String
    )
        : WebAPI() {

        /**
         * market and code are both required.
         */
        override val path: String = "/api/stock/info/events/v1"

        override val parameters: Map<String, String> get() {
            return mapOf(
                "market" to market,
                "code" to code
            )
        }
    }

    class StockQuoteMarketIndices(
        region: MarketRegion
    ) : API<List<String>>() {

        /**
         * region.name goes into the path as written, without lowercasing.
         */
        override val route = Route.GET(
            path = "/api/hot/index/${region.name}/v1"
        )
    }

    class SubmitUserAgreement(
            private val agree: Boolean
    ) : WebAPI() {

        override val method: Method = Method.PUT

        override val path: String = "/api/user/agreement/v1"

        /**
         * agree is the only value, sent with PUT.
         */
        override val parameters: Map<String, Boolean> get() {
            return mapOf(
                    "agree" to agree
            )
        }
    }

    class SubscribeUser(currentStates: Boolean, private val userId: String) : API<Unit>() {

        /**
         * currentStates true posts to the unfollow path and false to follow; both send destUserId.
         */
        override val route = Route.POST(
                path = if (currentStates) "/api/friendships/unfollow" else "/api/friendships/follow"
        )

        override val parameters: Map<String, String> get() {
            return mapOf("destUserId" to userId)
        }
    }

    class ThemeFollowStatus(
            private val themesId: String
    ) : API<HashMap<String, Boolean>>() {
        override val route = Route.GET("/api/subjects/follow-status")
        override val parameters: Map<String, String> get() {
            // themesId is one prepared string of ids, sent as "subjectIds".
            return mapOf("subjectIds" to themesId)
        }
    }

    class UnFollowTheme(
            private val subjectId: Int
    ) : API<Unit>() {
        /**
         * subjectId lives only in the path of the DELETE.
         */
        override val route = Route.DELETE(
                path = "/api/subjects/follow/$subjectId"
        )
    }

    class UnlockAlbums(
            private val pageCount: Int = 1,
            private val limit: Int
    ) : API<List<ShopColumnsModel>>() {

        override val route = Route.GET(
                path = "/api/vips/unlocked/columns/v1"
        )

        /**
         * pageCount goes as "page". It defaults to 1 but limit has no default, so a caller who
         * omits pageCount must name limit.
         */
        override val parameters: Map<String, Int> get() {
            return mapOf(
                    "page" to pageCount,
                    "limit" to limit
            )
        }
    }

    class UpdateChiefCircleConfig(
            private val circleId: Int,
            private val deviceId: String?,
            private val isShareContent: Boolean? = null,
            private val isCopyContent: Boolean? = null,
            private val isDownloadFile: Boolean? = null,
            private val isOpenWatermark: Boolean? = null,
            private val isAnonymousQuestion: Boolean? = null,
            private val isContentUpdateNotice: Boolean? = null,
            private val isSubscribed: Boolean? = null,
            private val commentType: ChiefCircleDetailModel.CommentType? = null
    ) : API<Unit>() {
        override val route = Route.PUT(
                path = "/api/moment/permission/v1"
        )

        /**
         * Only circleId is required, and it is sent as "momentId". Unset flags and commentType go
         * in as null.
         */
        override val parameters: Map<String, Any?> get() {
            return mapOf(
                    "momentId" to circleId,
                    "deviceId" to deviceId,
                    "isShareContent" to isShareContent,
                    "isCopyContent" to isCopyContent,
                    "isDownloadFile" to isDownloadFile,
                    "isOpenWatermark" to isOpenWatermark,
                    "isAnonymousQuestion" to isAnonymousQuestion,
                    "isContentUpdateNotice" to isContentUpdateNotice,
                    "isSubscribed" to isSubscribed,
                    "commentType" to commentType
            )
        }
    }

    class UserEmpiricalRecordList(type: Int, page: Int, count: Int) : API<List<EmpiricalRecordModel>>() {
        override val route = Route.GET("/api/user-task/historyList")

        /**
         * All three values are required.
         */
        override val parameters: Map<String, Int>? = mapOf("type" to type, "page" to page, "count" to count)
    }

    class ValidDialogInfo : API<VipValidDialogModel>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/vips/expiration-date/v2")
    }

    class VipCenterDetail : API<VipCenterModel>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/vips/v5")
    }

    class VipPurchaseSuccessResult : API<VipPurchaseResult>() {
        /**
         * No input.
         */
        override val route = Route.GET("/api/vips/purchase-success/v3")
    }

    class UpdateUserStockGroup(id: Int, name: String, isEtf: Boolean?) : API<Unit>() {
        override val route = Route.PUT("/api/stock-groups/$id/v1")

        /**
         * The name is required, and the ETF category rule applies.
         */
        override val parameters: Map<String, String?> =
                mapOf("name" to name, "category" to if (isEtf == true) "etf" else null)
    }

    class UpdateStockGroup(stocks: List<StockBaseData>, groups: List<Int>) : API<Unit>() {
        override val route = Route.PUT("/api/stock-groups/stocks/v1")

        /**
         * Stocks are flattened with orEmpty, and the group ids are sent as given.
         */
        override val parameters: Map<String, List<Any>> = mapOf("stocks" to stocks.map { it.market.orEmpty() + it.code.orEmpty() }, "groups" to groups)
    }

    class UpdateStockIndicatorSettings(version: Int, data: StockIndicatorDetailConfigModel) : API<Unit>() {
        override val route = Route.POST("/api/user/stock-index-config/v1")

        /**
         * The config model is turned into a JSON string with the shared Gson instance, so it
         * travels as text inside a parameter rather than as a nested object.
         */
        override val parameters: Map<String, Any?> = mapOf("config" to GuruSerialization.gson.toJson(data), "version" to version)
    }

    class UpdateUserStockGroupOrder(group: Int, stocks: List<StockBaseData>) : WebAPI() {
        override val path: String = "/api/stock-groups/$group/stocks/v1"

        /**
         * group is in the path; the stocks are flattened with orEmpty.
         */
        override val parameters: Map<String, List<String>> = mapOf("stocks" to stocks.map { it.market.orEmpty() + it.code.orEmpty() })

        override val method: Method = Method.PUT
    }

    class UploadPushDeviceInfo(data: PushDeviceInfoBean) : API<Unit>() {
        override val route = Route.POST("/api/device/v1")

        /**
         * Copies every field of the bean. sign is taken from the bean, not computed here.
         */
        override val parameters: Map<String, Any?> = mapOf("deviceId" to data.deviceId,
                "os" to data.os,
                "regId" to data.regId,
                "pushType" to data.pushType,
                "appVersion" to data.appVersion,
                "systemName" to data.systemName,
                "systemVersion" to data.systemVersion,
                "sign" to data.sign,
                "isEnabled" to data.isEnabled
        )
    }

    class UpdateUserProfile(info: PersonalUser) : API<UserInfoUpdateTip>() {
        override val route = Route.POST("/api/user/updateInfo/v2")

        /**
         * The whole profile model goes under "user".
         */
        override val parameters: Map<String, PersonalUser?> = mapOf("user" to info)
    }

    /**
     * user stock groups
     */
    @Deprecated(replaceWith = ReplaceWith("UpdateStockGroup"), message = "use API version")
    class UpdateStockUserStockGroup(
            stocks: List<StockBaseData>,
            groups: List<Int>
    ) : WebAPI() {

        /**
         * WebAPI form of UpdateStockGroup, with the same path, verb and body.
         */
        override val method: Method = Method.PUT

        override val parameters: Map<String, List<Any>> = mapOf("stocks" to stocks.map { it.market.orEmpty() + it.code.orEmpty() },
                "groups" to groups
        )

        override val path: String = "/api/stock-groups/stocks/v1"
    }

    /**
     * upload feedback pictures
     */
    class UploadFeedbackPic(filePath: String) : API<String>() {

        /**
         * The picture is wrapped in PrivacyFile and sent as the part "image"; it is built at
         * construction.
         */
        override val file: FileDataPart? = FileDataPart(PrivacyFile(filePath), "image")

        override val route = Route.POST("/api/feedback/upload/picture/v1")

        override val requestType: RequestType = RequestType.Upload

    }

    /**
     * upload file
     */
    class UploadFile @Throws(IOException::class) constructor(fileUri: Uri, fileName: String?) : API<DynamicFileModel>() {

        // null when there is no context or the content resolver cannot open the uri
        override val file: BlobDataPart? = ContextProvider.context?.contentResolver?.openInputStream(fileUri)?.let {
            // The open stream is handed to BlobDataPart as the part "file", with the given file
            // name, which may be null. openInputStream can throw FileNotFoundException, an
            // IOException, which is why the constructor declares @Throws.
            BlobDataPart(it, "file", fileName)
        }

        override val route = Route.POST("/api/file/upload/v1")

        override val requestType: RequestType = RequestType.Upload

    }

    /**
     * upload dynamic pictures
     */
    class UploadDynamicPic(imageModel: DynamicImageUploadModel) : API<String>() {
        override val route = Route.POST("/api/file/dynamic/picture/v2")

        override val requestType: RequestType = RequestType.Upload

        /**
         * The image goes as the part "file", and a "module" form field travels with it.
         */
        override val file: FileDataPart? = FileDataPart(PrivacyFile(imageModel.path), "file")

        override val parameters: Map<String, String>? = mapOf("module" to imageModel.module)

    }

    /**
     * visit roadshow
     */
    class VisitRoadshow(roadshowId: Int) : API<Unit>() {
        override val route = Route.GET("/api/video/roadshow/visit")

        /**
         * roadshowId is the only parameter.
         */
        override val parameters: Map<String, Int>? = mapOf("roadshowId" to roadshowId)

    }

    class UpdateUserAvatar constructor(avatarFile: File) : API<UserInfoUpdateTip>() {
        override val route = Route.POST("/api/file/user/avatar/v2")

        override val requestType: RequestType = RequestType.Upload

        /**
         * The part name is "upload", and the file name comes from avatarFile.
         */
        override val file: DataPart? = FileDataPart(avatarFile, "upload", avatarFile.name)
    }

    class UserFollowStatus(usersId: String) : API<HashMap<String, Boolean>>() {
        override val route = Route.GET("/api/friendships/isfollow")

        /**
         * usersId is one prepared string of ids, sent as "userIds".
         */
        override val parameters: Map<String, String?>? = mapOf("userIds" to usersId)

    }

    // Takes codes already joined, while CheckIsUserStock does the joining itself.
    @Deprecated(replaceWith = ReplaceWith("CheckIsUserStock"), message = "user API version")
    class isUserStock(stocks: String) : WebAPI() {
        override val path: String = "/api/userstock/isUserStock"

        override val parameters: Map<String, String>? = mapOf("stockCodes" to stocks)

    }

    class VerifyGTCaptcha(countryCode: String, phone: String, challenge: String, validate: String, seccode: String) : API<Unit>() {
        override val route = Route.POST("/api/over-sea-sms/message-code")

        /**
         * Same path as GetCaptchaByPhone, with the three verification values challenge, validate
         * and seccode added.
         */
        override val parameters: Map<String, String?>? = mapOf("countryCode" to countryCode,
                "phone" to phone,
                "challenge" to challenge,
                "validate" to validate,
                "seccode" to seccode)

    }

    class WeChatLoginAPI(timestamp: String, code: String, sign: String, source: String?) : API<UserInfo>() {
        /**
         * Sets a path on an API subclass, and the caller supplies sign.
         */
        override val parameters: Map<String, String?>? = mapOf("timestamp" to timestamp, "code" to code, "sign" to sign, "source" to source)
        override val path: String = "/api/weChat/login/v3"
    }

    class VerifyLoginAPI(countryCode: String,
                         phone: String,
                         phoneCode: String,
                         rudderInviteCode: String? = null,
                         source: String?) : API<UserInfo>() {

        /**
         * rudderInviteCode defaults to null, but source has none and comes after it. A caller who
         * skips the invite code must pass source by name.
         */
        override val parameters: Map<String, String?>? = mapOf("countryCode" to countryCode, "phone" to phone, "rudderInviteCode" to rudderInviteCode, "phoneCode" to phoneCode, "source" to source)
        override val path: String = "/api/v2/user/session/v2"
        override val method: Method = Method.POST


    }

    /**
     * user collected feeds flow
     */
    class UserCollected(timestamp: Long?) : API<List<FeedsFlowBasicModel>>() {
        /**
         * timestamp may be null.
         */
        override val route = Route.GET("/api/user/fav/v1")

        override val parameters: Map<String, Long?>? = mapOf("timestamp" to timestamp)
    }

    /**
     * user liked feed flow
     */
    class UserLikes(timestamp: Long?) : API<List<FeedsFlowBasicModel>>() {
        /**
         * Same shape as UserCollected.
         */
        override val route = Route.GET("/api/user/like/v1")

        override val parameters: Map<String, Long?>? = mapOf("timestamp" to timestamp)
    }

    /**
     * user commented feed flow
     */
    class UserComment(timestamp: Long?) : API<List<FeedsFlowBasicModel>>() {
        /**
         * Same shape as UserCollected.
         */
        override val route = Route.GET("/api/user/comment/v1")

        override val parameters: Map<String, Long?>? = mapOf("timestamp" to timestamp)
    }

    /**
     * user read-history feed flow
     */
    class UserReadHistory(timestamp: Long?) : API<List<FeedsFlowBasicModel>>() {
        /**
         * Same shape as UserCollected.
         */
        override val route = Route.GET("/api/user/read-history/v1")

        override val parameters: Map<String, Long?>? = mapOf("timestamp" to timestamp)
    }

    /**
     * user manage subscription subject list push flag
     */
    class UpdateThemePushState(subjectId: Int, enablePush: Boolean) : WebAPI() {
        /**
         * Getter-backed constant path, sent with PUT.
         */
        override val path: String
            get() = "/api/subjects/push-status"

        override val parameters: Map<String, Any?> = mapOf("subjectId" to subjectId, "enablePush" to enablePush)

        override val method: Method = Method.PUT

    }

    /**
     * update chief circle tag
     */
    class UpdateChiefCircleTagInfo(circleId: Int, tags: List<ChiefCircleTagModel>) : API<Unit>() {
        /**
         * circleId goes into the path, and the tag models go as a list under "momentTagReqs".
         */
        override val route = Route.PUT("/api/moment/tag/edit/$circleId/v1")

        override val parameters: Map<String, List<ChiefCircleTagModel>>? = mapOf("momentTagReqs" to tags)
    }
}
