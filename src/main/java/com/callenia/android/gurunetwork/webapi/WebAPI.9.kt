package com.callenia.android.gurunetwork.webapi

import com.callenia.android.baseextensions.extensions.HashAlgorithm
import com.callenia.android.baseextensions.extensions.toHashString
import com.callenia.android.gurunetwork.chatroom.ChatMessageBaseModel
import com.callenia.android.gurunetwork.chatroom.ChatMessageType
import com.callenia.android.gurunetwork.chatroom.NormalMessageModel
import com.callenia.android.gurunetwork.feedsflowmodel.DynamicFileModel
import com.callenia.android.gurunetwork.feedsflowmodel.DynamicModel
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.hqapi.model.MarketRegion
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.webapi.model.ChiefCircleDetailModel
import com.callenia.android.gurunetwork.webapi.model.DynamicSource
import com.callenia.android.gurunetwork.webapi.model.SearchNewsListModel
import com.callenia.android.gurunetwork.webapi.model.SearchPortfolioStockListModel
import com.callenia.android.gurunetwork.webapi.model.SearchStockListModel
import com.callenia.android.gurunetwork.webapi.model.SearchSubjectDetailModel
import com.callenia.android.gurunetwork.webapi.model.SearchTelegramDetailModel
import com.callenia.android.gurunetwork.webapi.model.SearchTopicDetailModel
import com.callenia.android.gurunetwork.webapi.model.SearchUserListModel
import com.callenia.android.gurunetwork.webapi.model.SettlementModel
import com.callenia.android.gurunetwork.webapi.model.ShopColumnsModel
import com.callenia.android.gurunetwork.webapi.model.ThemeHotModel
import com.callenia.android.gurunetwork.webapi.model.TopicDetailModel
import com.callenia.android.gurunetwork.webapi.model.UserInfo
import com.github.kittinunf.fuel.core.Method
import java.io.Serializable
import java.util.Locale

sealed class WebAPI : TargetType {

    class SearchChiefCircleFile(
            private val circleId: Int,
            private val keyword: String?,
            private val page: Int?
    ) : API<List<DynamicFileModel>>() {

        override val route = Route.GET(
                path = "/api/search/moment/$circleId/file/v1"
        )

        override fun getParameters(): Map<String, Any?> {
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

        override val route = Route.GET(
                path = "/api/search/dynamic/v1"
        )

        override fun getParameters(): Map<String, Any?> {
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

        override val route = Route.GET(
                path = "/api/search/news"
        )

        override fun getParameters(): Map<String, Any?> {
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

        override val route = Route.GET(
                path = "/api/follows/list/v1"
        )

        override fun getParameters(): Map<String, Any?> {
            // The page size is fixed at 10 here, unlike the other search calls which leave it to
            // the server.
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

        override val route = Route.GET(
                path = "/api/search/portfolio/stock/keyword/v1"
        )

        override fun getParameters(): Map<String, Any?> {
            return mapOf(
                    "keyword" to keyword,
                    "page" to page
            )
        }
    }

    /**
     * The keyword is non-null here, unlike the other search calls, so an empty search must pass an
     * empty string.
     */
    class SearchStockList(
            private val keyword: String,
            private val page: Int?,
            private val market: String? = null,
            private val category: GuruStock.Category? = null
    ) : API<SearchStockListModel>() {

        /**
         * Like SinaLoginAPI, this sets a path with no Route, so the HTTP method comes from the
         * base class default.
         */
        override val path = "/api/search/stock/v2"

        override fun getParameters(): Map<String, Any?> {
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
        override val route = Route.GET(
                path = "/api/subjects/followed-list/v1"
        )

        override fun getParameters(): Map<String, Any?> {
            // Same fixed page size of 10 as SearchFollowingUser.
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

        override val route = Route.GET(
                path = "/api/live/search/v1"
        )

        override fun getParameters(): Map<String, Any?> {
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

        override val route = Route.GET(
                path = "/api/subject/search/v1"
        )

        override fun getParameters(): Map<String, Any?> {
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

        override val route = Route.GET(
                path = "/api/community/topic-list"
        )

        override fun getParameters(): Map<String, Any?> {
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

        override val route = Route.GET(
                path = "/api/topic/search/v1"
        )

        override fun getParameters(): Map<String, Any?> {
            return mapOf(
                    "keyword" to keyword,
                    "page" to page
            )
        }
    }

    /**
     * A null userCountFlag is passed on as a null value.
     */
    class SearchUserList(
            private val keyword: String?,
            private val page: Int?,
            private val userCountFlag: String?
    ) : API<SearchUserListModel>() {

        override val route = Route.GET(
                path = "/api/search/user"
        )

        override fun getParameters(): Map<String, Any?> {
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
         * Every value here must be Serializable, so the quoted message is carried inside
         * NormalMessageModel rather than as its own entry.
         */
        override fun getParameters(): Map<String, Serializable> {
            return mapOf(
                    "type" to ChatMessageType.Normal.key,
                    "content" to NormalMessageModel(content, quote = quote)
            )
        }
    }

    /**
     * This builds on WebAPI directly and sets method and path by hand, unlike the API subclasses
     * that use a Route.
     */
    class SendRoadShowMsg(
            private val sid: Int,
            private val userId: Int,
            private val content: String?
    ) : WebAPI() {

        /**
         * The roadshow id goes in the path and the user id in the body, so both must be given.
         */
        override val method: Method = Method.POST

        override val path: String = "/api/roadshow/$sid/comment"

        override fun getParameters(): Map<String, Any?> {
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

        override val route = Route.PUT(
                path = "/api/user/retrieve-password/v1"
        )

        override fun getParameters(): Map<String, String?> {
            return mapOf(
                    "code" to code,
                    "newPassword" to newPassword,
                    "sign" to sign(code)
            )
        }

        // Lowercase SHA-256 of platform type, code and a fixed salt
        private fun sign(code: String): String? {

            // Changing the order of these three parts, or the salt, changes every signature and
            // the server will reject the request.
            val values =
                GuruNetwork.specialPlatform.type +
                        code +
                        "SIGN_SALT_PLACEHOLDER"
            // The hash input is the plain concatenation with no separator, so platform type "1"
            // plus code "23" hashes the same as "12" plus "3"; the server must build the string in
            // this same order. A null hash from toHashString becomes a null "sign" value.
            return values.toHashString(HashAlgorithm.SHA_256)?.lowercase(Locale.ENGLISH)
        }
    }

    /**
     * No parameters are sent; the dynamic id in the path is enough to mark the video as read.
     */
    class SetVideoReaded(
            private val dynamicId: Int
    ) : WebAPI() {

        override val method: Method = Method.POST

        override val path: String = "/api/community/video-dynamics/$dynamicId/read"
    }

    class Settlement(private val goodSpecId: Int,
                     private val memberSpecId: Int?,
                     private val couponId: Int? = null,
                     private val noNeedCoupon: Boolean? = null) : API<SettlementModel>() {

        override val route = Route.GET(path = "/api/purchase/commodity/payment/v2")

        override fun getParameters(): Map<String, Any?> {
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

        override fun getParameters(): Map<String, Any?> {
            return mapOf(
                    "source" to source?.name?.lowercase(Locale.getDefault()),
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
         * Only the path is overridden, so the method comes from API's default; the sign is built
         * by the caller from the timestamp and token.
         */
        override val path: String = "/api/weibo/app/login/v3"

        override fun getParameters(): Map<String, String?> {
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

        override val route = Route.GET(
                path = "/api/screened-stock/check-stock/v1"
        )
    }

    /**
     * Kept only for older callers; new code should use the replacement named in the message.
     */
    @Deprecated(message = "use GetStockConnectFlowEentrance")
    class StockConnectFlowEentrance() : WebAPI() {

        override val path: String = "/api/flow/entrance/data"
    }

    /**
     * Both market and code are required and sent unchanged as query values.
     */
    class StockInfoEvents(
        private val market: String,
        private val code: String
    )
        : WebAPI() {

        override val path: String = "/api/stock/info/events/v1"

        override fun getParameters(): Map<String, String> {
            return mapOf(
                "market" to market,
                "code" to code
            )
        }
    }

    class StockQuoteMarketIndices(
        region: MarketRegion
    ) : API<List<String>>() {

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
         * The choice is sent as a Boolean, not a string, so the body type follows the request
         * layer's encoding.
         */
        override fun getParameters(): Map<String, Boolean> {
            return mapOf(
                    "agree" to agree
            )
        }
    }

    class SubscribeUser(currentStates: Boolean, private val userId: String) : API<Unit>() {

        /**
         * The path is picked by the current state, so true means the user is already followed and
         * this call unfollows; passing the desired state instead would invert the action.
         */
        override val route = Route.POST(
                path = if (currentStates) "/api/friendships/unfollow" else "/api/friendships/follow"
        )

        override fun getParameters(): Map<String, String> {
            return mapOf("destUserId" to userId)
        }
    }

    class ThemeFollowStatus(
            private val themesId: String
    ) : API<HashMap<String, Boolean>>() {
        override val route = Route.GET("/api/subjects/follow-status")
        override fun getParameters(): Map<String, String> {
            // The ids are sent as one string; the caller must join them in the form the server
            // expects, and the answer maps each id to its follow state.
            return mapOf("subjectIds" to themesId)
        }
    }

    class UnFollowTheme(
            private val subjectId: Int
    ) : API<Unit>() {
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

        override fun getParameters(): Map<String, Int> {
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

        override fun getParameters(): Map<String, Any?> {
            // The circle id is sent as "momentId". Nullable settings are left null by default so
            // that one call can change a single setting; whether a null entry is sent or skipped
            // is up to the request layer.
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
}
