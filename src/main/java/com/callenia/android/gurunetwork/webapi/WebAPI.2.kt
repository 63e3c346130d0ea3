package com.callenia.android.gurunetwork.webapi

import android.os.Build
import com.callenia.android.baseextensions.extensions.HashAlgorithm
import com.callenia.android.baseextensions.extensions.toHashString
import com.callenia.android.baseextensions.tools.PackageInfoUtil
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.roadshowapi.model.InviteCodeModel
import com.callenia.android.gurunetwork.webapi.model.BatchAttentionItem
import com.callenia.android.gurunetwork.webapi.model.CheckUpgradeModel
import com.callenia.android.gurunetwork.webapi.model.DoTaskResultModel
import com.callenia.android.gurunetwork.webapi.model.DynamicSource
import com.callenia.android.gurunetwork.webapi.model.FeaturedAnnouncementModel
import com.callenia.android.gurunetwork.webapi.model.FoundationModel
import com.callenia.android.gurunetwork.webapi.model.ProfessionAuthorModel
import com.callenia.android.gurunetwork.webapi.model.ProfessionalArticlesModel
import com.callenia.android.gurunetwork.webapi.model.TelegramDetailModel
import com.github.kittinunf.fuel.core.Method
import java.util.Locale

// Nested request classes that each supply the route and the parameters for one endpoint.
sealed class WebAPI : TargetType {

    class CheckUpgrade : API<CheckUpgradeModel>() {
        override val route: Route.POST = Route.POST("/api/app/vercheck")

        /**
         * When no delegate is set, the app's package name and version code from PackageInfoUtil
         * are used instead.
         */
        override val parameters: Map<String, Any?> = mapOf(
                "appId" to (GuruNetwork.delegate?.appVersionName ?: PackageInfoUtil.getPackageName()),
                "appVer" to (GuruNetwork.delegate?.appVersionCode ?: PackageInfoUtil.versionCode),
                "osType" to "android",
                "osVer" to Build.VERSION.RELEASE,
                "devIden" to "unpermission"
        )
    }

    class ClearUserCache(userId: String) : API<Unit>() {
        override val route: Route.GET = Route.GET("/api/chatroom/clear/cache/v1")

        override val parameters: Map<String, String> = mapOf(
                "userId" to userId,
                "appName" to "glh"
        )
    }

    class ClearAllMessages(path: String) : API<Unit>() {
        /**
         * The caller supplies the full path, and no parameters are sent.
         */
        override val route: Route.POST = Route.POST(path)
    }

    /**
     * Unlike API subclasses, WebAPI subclasses set path and method directly. Those that do not
     * override method use the TargetType default.
     */
    class GetAbnormalChangeStocks(timestamp: Long?) : WebAPI() {
        override val path: String = "/api/unusual-stock-snipings/v1"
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
         * A null id is interpolated as the text "null" in the path.
         */
        override val route: Route.GET = Route.GET("/api/unusual/$id/v1")
    }

    class CheckInviteCode(rid: Int?, inviteCode: String?) : API<InviteCodeModel>() {
        override val route: Route.POST = Route.POST("/api/video/roadshow/checkInviteCode")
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
         * Phone and email entries are both present in the map even when null. Which one applies
         * depends on type.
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
         * The platform is read once, when this request object is built, so later changes to
         * GuruNetwork.platform do not affect an already constructed request.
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
                    // The hash is computed over token, orderId, channel and platform joined in
                    // that order with no separator, so reordering them changes the sign. If
                    // hashing returns null, the string "null" is what gets concatenated next.
                    val hash = source.toHashString(HashAlgorithm.SHA_256)?.lowercase()
                    // The lowercased hex digest of the first hash is chained with the public key
                    // and the user token, and that whole string is hashed again to give the sign.
                    val verification = hash + publicKey + userToken
                    verification.toHashString(HashAlgorithm.SHA_256)?.lowercase()
                }
        )
    }

    class CollectThings(currentStates: Boolean, source: DynamicSource, refId: Int) : API<Unit>() {

        /**
         * The enum constant name is lowercased to form both the path segment and the "source"
         * value, e.g. a constant ARTICLE becomes "article".
         */
        private val sourceName = source.name.lowercase(Locale.getDefault())

        /**
         * currentStates true means the item is already collected, so this issues a DELETE that
         * removes it. False issues a POST that adds it.
         */
        override val route: Route = if (currentStates) {
            Route.DELETE("/api/favorite/$sourceName/$refId/v2")
        }
        else {
            Route.POST("/api/favorite/v2")
        }

        /**
         * A DELETE carries everything in its path, so no body parameters are sent. The POST
         * identifies the item through the body instead.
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

    /**
     * This is kept only for existing callers. Use the combined follow API for new code.
     */
    @Deprecated("use combined follow API")
    class FollowSubject(list: List<BatchAttentionItem>) : WebAPI() {
        override val path: String = "/api/follows/v2"
        override val parameters: Map<String, List<BatchAttentionItem>> = mapOf("follows" to list)
        override val method: Method = Method.POST
    }

    class FundOrder(funds: List<FoundationModel>) : API<Boolean>() {
        override val route = Route.POST("/api/userfund/order")
        /**
         * Funds whose innerCode is null are dropped, so the list can be shorter than the input or
         * empty.
         */
        override val parameters: Map<String, List<String>> = funds.mapNotNull { it.innerCode }
                .let { mapOf("innerCodeList" to it) }
    }

    class CheckIsUserStock(stocks: List<String>) : API<Map<String, Boolean>>() {
        override val route: Route.GET = Route.GET("/api/userstock/isUserStock")
        override val parameters: Map<String, String> = mapOf(
                "stockCodes" to stocks.joinToString(",")
        )
    }

    class FollowTheme(subjectId: Int) : API<Unit>() {
        override val route: Route.POST = Route.POST("/api/subjects/follow")
        override val parameters: Map<String, Int> = mapOf("subjectId" to subjectId)
    }

    class FollowedInfoDynamicShare(portfolioCode: String?) : API<Unit>() {
        override val route: Route.POST = Route.POST("/api/community/portfolio/share/v1")
        override val parameters: Map<String, String?> = mapOf("portfolioCode" to portfolioCode)
    }

    class DynamicLike(currentStates: Boolean, dynamicCategory: Int, dynamicType: Int, dynamicId: Int) : API<Unit>() {
        /**
         * currentStates true means the dynamic is already liked, so the DELETE route unlikes it.
         * Otherwise a POST likes it.
         */
        override val route: Route = if (currentStates) {
            Route.DELETE("/api/community/dynamic/like/$dynamicCategory/$dynamicType/$dynamicId")
        }
        else {
            Route.POST("/api/community/dynamic/like")
        }

        /**
         * The same three values are sent either as path segments for DELETE or as the model, type
         * and id fields for POST. Keep the two in the same order.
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
        /**
         * The circle id appears both in the path and as momentId in the body.
         */
        override val route: Route.PUT = Route.PUT("/api/moment/$circleId/content/top/v1")
        override val parameters: Map<String, Any?> = mapOf(
                "dynamicId" to dynamicId,
                "momentId" to circleId,
                "top" to isStickTop
        )
    }

    class DeleteComment(commentId: Int) : WebAPI() {
        override val path: String = "/api/comments/$commentId/v1"
        override val method: Method = Method.DELETE
    }

    class DeleteUserAddress(id: Int) : API<Unit>() {
        override val route: Route.DELETE = Route.DELETE("/api/user/address/$id/v1")
    }

    class DeleteDynamic(dynamicId: Int) : API<Unit>() {
        override val route: Route.DELETE = Route.DELETE("/api/community/dynamic/$dynamicId")

        /**
         * DELETE requests here send their parameters as a JSON body rather than in the query.
         */
        override val parameterEncoding: ParameterEncoding = ParameterEncoding.JSON
    }

    class FeaturedAnnouncementInfo(timestamp: Long?, type: String?, publishTime: Long?) : API<List<FeaturedAnnouncementModel>>() {
        override val route: Route.GET = Route.GET("/api/featured-announcement/v1")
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

    class DoTaskV2(taskId: Int) : API<DoTaskResultModel?>() {
        override val route: Route.POST = Route.POST("/api/user-task/doTask/V2")
        override val parameters: Map<String, Int> = mapOf(
                "taskId" to taskId
        )
    }

    class ExecuteTask(eventName: String, taskID: Int, id: Int?) : API<Unit>() {
        override val route: Route.POST = Route.POST("/api/user-task/doTask")
        override val parameters: Map<String, Any?> = mapOf(
                "eventName" to eventName,
                "taskId" to taskID,
                "id" to id
        )
    }

    class ExchangeCoupon(cdKey: String) : WebAPI() {
        override val path: String = "/api/user-coupons/exchange"
        override val parameters: Map<String, String> = mapOf("cdKey" to cdKey)
    }

    class ColumnAuthorList(page: Int, count: Int) : API<List<ProfessionAuthorModel>>() {
        override val route: Route.GET = Route.GET("/api/column/recommend")
        override val parameters: Map<String, Int> = mapOf(
                "page" to page,
                "count" to count
        )
    }

    class ColumnArticleList(page: Int, count: Int) : API<List<ProfessionalArticlesModel>>() {
        override val route: Route.GET = Route.GET("/api/columnArticle/getSelected")
        /**
         * The version is fixed at "2.0" and is independent of the app's version.
         */
        override val parameters: Map<String, Any> = mapOf(
                "page" to page,
                "count" to count,
                "version" to "2.0"
        )
    }

    class DeleteArticle(postId: Int) : API<Unit>() {
        override val route: Route.POST = Route.POST("/api/post/$postId/delete")
    }

    class DeleteChiefCircleTag(circleId: Int) : API<Unit>() {
        override val route: Route.DELETE = Route.DELETE("/api/moment/tag/delete/$circleId/v1")
        override val parameterEncoding: ParameterEncoding = ParameterEncoding.JSON
        /**
         * The single circle id is wrapped in a list because the endpoint takes a list of tag
         * requests.
         */
        override val parameters: Map<String, List<Int>> = mapOf("momentTagReqs" to listOf(circleId))
    }

}
