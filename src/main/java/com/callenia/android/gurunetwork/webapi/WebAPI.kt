package com.callenia.android.gurunetwork.webapi

import com.callenia.android.baseextensions.extensions.HashAlgorithm
import com.callenia.android.baseextensions.extensions.toHashString
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.quoteapi.model.StockBaseData
import com.callenia.android.gurunetwork.webapi.model.AbnormalChangeCalendar
import com.callenia.android.gurunetwork.webapi.model.AccountMergeInfoModel
import com.callenia.android.gurunetwork.webapi.model.AnnouncementFilterModel
import com.callenia.android.gurunetwork.webapi.model.BatchAddStock
import com.callenia.android.gurunetwork.webapi.model.FeaturedAnnouncementModel
import com.callenia.android.gurunetwork.webapi.model.FoundationModel
import com.callenia.android.gurunetwork.webapi.model.UserAddressItemModel
import com.github.kittinunf.fuel.core.Method

/** Request parameters by name; a null value is sent as null or dropped, as the encoding decides. */
typealias Mapping = Map<String, Any?>

// Web API requests. Each nested class describes one call: its route or path,
// method and parameters.
sealed class WebAPI : TargetType {

    class AbandonAccount(captcha: String) : API<Unit>() {
        /**
         * Seconds since the epoch, read once per instance; the same value is sent as "timestamp"
         * and hashed into "sign", so the two always match.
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

    /**
     * Both ids are nullable and are sent as-is, so a null id yields a null parameter value rather
     * than a missing key.
     */
    class AccountMerge(selectingAccount: Int?, deprecatingAccount: Int?) : API<Unit>() {
        override val route = Route.POST("/api/user/merge/v1")

        override val parameters = mapOf(
                "selectedAccount" to selectingAccount,
                "deprecatedAccount" to deprecatingAccount
        )
    }

    /**
     * Uses the WebAPI form (path plus method) rather than API with a Route; every argument is
     * non-null, so all seven keys always carry a string.
     */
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

        override val parameters = mapOf(
                "stocks" to stocks.map { (it.market ?: "") + (it.code ?: "") },
                "groups" to groups
        )
    }

    class AddUserAddress(address: UserAddressItemModel) : API<UserAddressItemModel>() {
        override val route = Route.POST("/api/user/address/v1")

        /**
         * Every field of the model is copied, including "id", which may be null for a new address.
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
         * The fund models are sent as a list under "fundReqList"; an empty list still sends the
         * key.
         */
        override val parameters: Map<String, List<FoundationModel>> = mapOf("fundReqList" to funds)
    }

    class AddUserStockGroup(name: String, isEtf: Boolean?) : API<Unit>() {

        override val route = Route.POST("/api/stock-groups/v1")

        override val parameters = mapOf(
                "name" to name,
                "category" to (if (isEtf == true) "etf" else null)
        )

    }

    /**
     * Builds the same path and "stocks" strings as AddStockToGroup, so both requests carry
     * identical payloads.
     */
    @Deprecated("use API version", ReplaceWith("AddStockToGroup"))
    class AddUserStockGroupStock(stocks: List<StockBaseData>, groups: List<Int>) : WebAPI() {
        override val path = "/api/stock-groups/stocks/v1"

        override val method: Method = Method.POST

        override val parameters = mapOf(
                "stocks" to stocks.map { (it.market ?: "") + (it.code ?: "") },
                "groups" to groups)
    }

    class AnnouncementCalendar(timestamp: Long) : API<AbnormalChangeCalendar>() {
        override val route = Route.GET("/api/featured-announcement/calendar/v1")

        /**
         * Sent unchanged; the unit (seconds or milliseconds) is set by the caller.
         */
        override val parameters = mapOf("timestamp" to timestamp)
    }

    class AnnouncementContentList(timestamp: Long?, market: String?, code: String?) : API<List<FeaturedAnnouncementModel>>() {
        override val route = Route.GET("/api/featured-announcement/search/content/v1")

        /**
         * Any of the three filters may be null and is still put in the map under its key.
         */
        override val parameters = mapOf(
                "timestamp" to timestamp,
                "market" to market,
                "code" to code
        )
    }

    /**
     * Takes no parameters; the route alone identifies the request.
     */
    class AnnouncementTypeFilter : API<List<AnnouncementFilterModel>>() {
        override val route = Route.GET("/api/featured-announcement/filter/v1")
    }

    /**
     * No method is overridden here, so the request uses the method that WebAPI supplies by
     * default.
     */
    class ArticleRecommend(postId: Int) : WebAPI() {
        override val path: String = "/api/recommend/posts"
        override val parameters: Map<String, Int> = mapOf("postId" to postId)
    }

    class ArticleUnlockStatus(idList: List<Int>) : WebAPI() {
        override val path: String = "/api/unlock-status/v1"
        override val method: Method = Method.POST
        override val parameters: Map<String, List<Int>> = mapOf("ids" to idList)
    }

    class BatchAddUserStock(param: List<BatchAddStock>) : WebAPI() {
        override val path: String = "/api/userstock/batch-add/v1"
        override val method: Method = Method.POST
        override val parameters: Map<String, List<BatchAddStock>> = mapOf("stocks" to param)
    }

    class BindEmail(email: String, code: String) : API<Unit>() {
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

    /**
     * openkey, pf and sign are computed by the caller and sent unchanged; no signing happens here.
     */
    class BindQQ(openid: String, openkey: String, pf: String, sign: String) : API<Unit>() {
        override val route = Route.GET("/api/qq/bind")
        override val parameters = mapOf(
                "openid" to openid,
                "openkey" to openkey,
                "pf" to pf,
                "sign" to sign)
    }

    /**
     * The sign is supplied by the caller, unlike AbandonAccount, which computes its own.
     */
    class BindWechat(timestamp: String, code: String, sign: String) : API<Unit>() {
        override val route = Route.GET("/api/weChat/bind")
        override val parameters = mapOf(
                "timestamp" to timestamp,
                "code" to code,
                "sign" to sign)
    }

    /**
     * timestamp is a string here, while other requests in this file pass it as a number.
     */
    class BindWeibo(timestamp: String, accessToken: String, sign: String) : API<Unit>() {
        override val route = Route.GET("/api/weibo/bind")
        override val parameters = mapOf(
                "timestamp" to timestamp,
                "accessToken" to accessToken,
                "sign" to sign)
    }

    /**
     * id is used only in the route path; the other values go in the body, and nullable ones are
     * sent as null values under their keys.
     */
    class ChatRoomFeedback(id: String, roomId: String?, messageId: String?, timestamp: Long?, content: String, reason: String, nimUserId: String?) : API<Unit>() {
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

    /**
     * id is part of the path, and the response is read as a single Int.
     */
    class ChatRoomOnlineCount(id: Int) : API<Int>() {
        override val route = Route.GET("/api/chatroom/$id/online-count/v1")
    }

    class CheckChatRoomMessage(message: String) : API<Unit>() {
        override val route = Route.POST("/api/chatroom/check/msg/v1")
        override val parameters = mapOf("message" to message)
    }

    /**
     * The response maps each inner code to whether it is one of the user's funds.
     */
    class CheckChoiceState(innerCodes: List<String>) : API<Map<String, Boolean>>() {
        override val route = Route.POST("/api/userfund/isUserFund")
        override val parameters: Map<String, List<String>> = mapOf("innerCodeList" to innerCodes)
    }

    class CheckIndustryLeaderEntrance : API<Boolean>() {
        override val route = Route.GET("/api/industry-leader/check/v1")
    }


}
