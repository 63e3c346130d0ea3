package com.callenia.android.gurunetwork.webapi

import com.callenia.android.baseextensions.extensions.HashAlgorithm
import com.callenia.android.baseextensions.extensions.toHashString
import com.callenia.android.gurunetwork.feedsflowmodel.DynamicModel
import com.callenia.android.gurunetwork.feedsflowmodel.FeedsFlowBasicModel
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.quoteapi.model.StockBaseData
import com.callenia.android.gurunetwork.webapi.model.DynamicSource
import com.callenia.android.gurunetwork.webapi.model.FeaturedAnnouncementModel
import com.callenia.android.gurunetwork.webapi.model.GTInitInfo
import com.callenia.android.gurunetwork.webapi.model.MyQATabModel
import com.callenia.android.gurunetwork.webapi.model.MyQAUnreadCountModel
import com.callenia.android.gurunetwork.webapi.model.OrderModel
import com.callenia.android.gurunetwork.webapi.model.RedeemResultModel
import com.callenia.android.gurunetwork.webapi.model.UserInfo
import com.callenia.android.gurunetwork.webapi.model.UserStockGroup
import com.callenia.android.gurunetwork.webapi.model.VipChanceNoticeModel
import com.callenia.android.gurunetwork.webapi.model.VipChiefCircleModel
import com.callenia.android.gurunetwork.webapi.model.stocktool.LegacyStockConnectSearch
import com.callenia.android.gurunetwork.webapi.model.viphome.SVIPRecommendHeader
import com.callenia.android.gurunetwork.webapi.model.viphome.VipRecommendModel
import com.github.kittinunf.fuel.core.Method
import java.util.Locale

@Suppress("PropertyName")
sealed class WebAPI : TargetType {
    class MarketUnusualHomepage(timestamp: Long?) : WebAPI() {
        override val parameters = mapOf("timestamp" to timestamp)
        override val path = "/api/market-unusual/homepage/v1"
    }

    class MarketAbnormalChange(timestamp: Long? = null) : WebAPI() {
        /**
         * The page size is fixed at 10. A null timestamp asks for the first page, and a later call
         * passes the timestamp from the last page.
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
        override val parameters = mapOf(
            "addressId" to addressId,
            "commodityId" to commodityId,
            "commodityQuantity" to commodityQuantity
        )
    }

    class GoRedeeming(code: String) : API<RedeemResultModel>() {
        /**
         * The code goes straight into the path without escaping, so a "/" or "?" in it would
         * change the URL.
         */
        override val route = Route.PUT("/api/exchange/$code/v1")
    }

    class GetVipChiefCircleList : API<VipChiefCircleModel>() {
        override val route = Route.GET("/api/moment/v1")
    }

    class OptionalAnnouncement(type: String?, timestamp: Long?) :
        API<List<FeaturedAnnouncementModel>>() {
        override val route = Route.GET("/api/featured-announcement/user-stock/v1")
        override val parameters = mapOf("timestamp" to timestamp, "type" to type)
    }

    class LegacySearchStockConnectStock(
        keyword: String?,
        direction: List<String>
    ) : API<LegacyStockConnectSearch>() {
        override val path = "/api/search/stockForLUAndHK"
        /**
         * The directions are sent as one comma-joined value, for example ["SH", "SZ"] becomes
         * "SH,SZ", and an empty list gives "".
         */
        override val parameters =
            mapOf("tranTypes" to direction.joinToString(","), "keyword" to keyword)
    }

    @Deprecated("use API version", ReplaceWith("GetUserStockGroupInfo"))
    class GetUserStockGroupInfos(stocks: List<StockBaseData>) : WebAPI() {
        override val path: String = "/api/stocks/stock-groups/v1"
        /**
         * The body is sent as JSON so the stocks list goes as an array, not as form fields.
         */
        override val parameterEncoding: TargetType.ParameterEncoding = TargetType.ParameterEncoding.JSON
        override val method: Method = Method.POST
        override val parameters = mapOf(
            "stocks" to stocks.map {
                (it.market ?: "") + (it.code ?: "")
            }
        )
    }

    class GetVipCategories : WebAPI() {
        override val path = "/api/vips/article/categories/v1"
    }

    class GetVipArticles(
        groupId: String,
        isUnlocked: Boolean,
        timestamp: Long?
    ) : API<List<FeedsFlowBasicModel>>() {
        override val route: Route.GET = Route.GET("/api/vips/articles/v3")
        /**
         * The page size is fixed at 20, and groupId is sent under the vipAlbum key.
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
         * A null page asks for the first page, and each page holds 20 entries.
         */
        override val parameters = mapOf("page" to page, "limit" to 20)
    }

    class GetVipRecommendContents : API<VipRecommendModel>() {
        override val route: Route.GET = Route.GET("/api/vips/home-page/v9")
    }

    class GetVipChatRoomEntrance : API<SVIPRecommendHeader.ChatRoom>() {
        override val route: Route.GET = Route.GET("/api/chatroom/check/v1")
    }

    class GetVideoPool(dynamicId: Int?, isLoaded: Boolean?) :
        API<List<DynamicModel.VideoModel>>() {
        override val route: Route.GET = Route.GET("/api/community/video-dynamics/pool")
        override val parameters = mapOf("dynamicId" to dynamicId, "isLoaded" to isLoaded)
    }

    class GetVideoUploadToken : WebAPI() {
        override val path = "/api/video/upload-token"
    }

    class GetVideoDownloadUrl(videoId: String) : WebAPI() {
        /**
         * The videoId goes straight into the path without escaping.
         */
        override val path: String = "/api/video/$videoId"
    }

    class LikeComment(id: Int, isLike: Boolean) : API<Unit>() {
        /**
         * The route undoes the current state: isLike true sends DELETE to remove the like, false
         * sends POST to add it. Callers pass the state before the tap, not the one wanted.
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
         * The circle id is sent under the momentId key.
         */
        override val parameters = mapOf("momentId" to circleId)
    }

    class IsUserForbiddenComment : API<Unit>() {
        override val route = Route.GET("/api/user/shut-up/v1")
    }

    class GetUserStockGroups(userId: String? = null, isEtf: Boolean?) :
        API<List<UserStockGroup>>() {
        override val route: Route.GET = Route.GET("/api/stock-groups/v1")
        /**
         * The category is sent only for ETF groups. A null or false isEtf leaves it null, which
         * asks for the plain stock groups.
         */
        override val parameters = mapOf(
            "userId" to userId,
            "category" to if (isEtf == true) "etf" else null
        )
    }

    class OrderUserStockGroup(groups: List<Int>, isEtf: Boolean?) : API<Unit>() {
        override val route: Route.PUT = Route.PUT("/api/stock-groups/v1")
        /**
         * Keep this in step with GetUserStockGroups so that a reorder hits the same category that
         * was listed.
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
         * The circle id goes both in the path and as momentId in the body.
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
        override val parameters = mapOf("dynamicId" to dynamic)
    }

    class LikeArticle(postId: Int, currentStates: Boolean) : API<Unit>() {
        /**
         * Same convention as LikeComment: currentStates true means the post is already liked, so
         * this removes it. Both directions use POST, and only the last path segment differs.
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
        override val parameters: Map<String, String?> =
            mapOf("accessToken" to token, "source" to source)
    }

    class InitGT(countryCode: String, phone: String) : API<GTInitInfo>() {
        override val route: Route.POST = Route.POST("/api/over-sea-sms/gt-init")
        override val parameters: Map<String, String> =
            mapOf("countryCode" to countryCode, "phone" to phone)
    }

    class LoginAPI(username: String, password: String, source: String?) :
        API<UserInfo>() {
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
        override val parameters = mapOf(
            "content" to content,
            "replyCommentId" to replyCommentId,
            "refId" to refId,
            "pictureUrls" to pictureUrls,
            "source" to source.name.lowercase(Locale.getDefault()),
            "retweet" to retweet
        )
    }

    class MyQATabs : API<List<MyQATabModel>>() {
        override val route: Route.GET = Route.GET("/api/moment/dynamic/summary/show-tags")
    }

    class MyQAUnreadCount : API<List<MyQAUnreadCountModel>>() {
        override val route: Route.GET = Route.GET("/api/moment/dynamic/summary/unread-count")
    }

    class Logout : API<Unit>() {
        override val route: Route.GET = Route.GET("/api/user/logout")
    }

    class LoginTimeout : API<Unit>() {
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
         * The sign covers channel and goodsId but not couponId, so changing the coupon does not
         * change the sign.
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
            // The sign is two chained SHA-256 digests: first over goodsId + channel + "android",
            // then over that lowercase hex + publicKey + the user's token. A null goodsId takes
            // part as the text "null", and the inner digest does the same if toHashString gives
            // null.
            val userKey = "android"
            val sha1 = (goodsId + channel + userKey).toHashString(HashAlgorithm.SHA_256)
                ?.lowercase(Locale.ENGLISH)
            // The token is read each time this is built, so an order made while logged out goes
            // out with a null sign and is not skipped on the client.
            val userToken = GuruNetwork.userDelegate?.getToken() ?: return null
            return (sha1 + publicKey + userToken)
                .toHashString(HashAlgorithm.SHA_256)
                ?.lowercase(Locale.ENGLISH)
        }
    }
}
