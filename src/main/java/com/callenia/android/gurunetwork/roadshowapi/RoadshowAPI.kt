package com.callenia.android.gurunetwork.roadshowapi

import com.callenia.android.baseextensions.extensions.HashAlgorithm
import com.callenia.android.baseextensions.extensions.toHashString
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.roadshowapi.model.HistoryRoadShow
import com.callenia.android.gurunetwork.roadshowapi.model.InviteCodeModel
import com.callenia.android.gurunetwork.roadshowapi.model.LoginModel
import com.callenia.android.gurunetwork.roadshowapi.model.RoadShowCommentBean
import com.callenia.android.gurunetwork.roadshowapi.model.RoadShowShareModel
import com.callenia.android.gurunetwork.webapi.model.GTInitInfo
import com.github.kittinunf.fuel.core.Method

sealed class RoadshowAPI : TargetType {
    /**
     * Nested here but built on API, not RoadshowAPI, so it sits outside the sealed hierarchy and a
     * `when` over RoadshowAPI never sees it. The same holds for every API<...> class in this file.
     */
    class CheckInviteCode(sid: Int, code: String?) : API<InviteCodeModel>() {
        private val route = Route.POST("/Show/CheckInviteCode")
        /**
         * The map is built once at construction, and a null code is kept as a null entry rather
         * than being dropped.
         */
        private val parameters = mapOf(
                "sid" to sid,
                "inviteCode" to code
        )

        override fun getRoute(): Route.POST = route
        override fun getParameters(): Map<String, Any?> = parameters
    }

    /**
     * page defaults to 0 here, while GetRoadShows defaults page to null.
     */
    class GetInstitutionList(keyword: String? = null, page: Int? = 0) : RoadshowAPI() {
        private val path = "/company/institution"
        private val parameters = mapOf(
                "keyword" to keyword,
                "page" to page
        )

        override fun getPath(): String = path
        override fun getParameters(): Map<String, Any?> = parameters
    }

    class GetRoadShows(page: Int? = null, keyword: String? = null) : RoadshowAPI() {
        private val path = "/roadshow/center"
        private val parameters = mapOf(
                "page" to page,
                "keyword" to keyword,
                "count" to 15
        )

        override fun getPath(): String = path
        override fun getParameters(): Map<String, Any?> = parameters
    }

    class GetUpComingRoadShows(date: Long?) : RoadshowAPI() {
        private val path = "/roadshows/upcoming"
        private val parameters = mapOf(
                "timestamp" to date
        )

        override fun getPath(): String = path
        override fun getParameters(): Map<String, Any?> = parameters
    }

    /**
     * A null sid is still put in the map under "sid".
     */
    class GetRoadShowViewer(sid: Int? = null) : RoadshowAPI() {
        private val path = "/roadshow/viewer"
        private val parameters = mapOf(
                "sid" to sid
        )

        override fun getPath(): String = path
        override fun getParameters(): Map<String, Int?> = parameters
    }

    class GetRoadshowInvateInstitutionList(roadshowID: Int, keyword: String? = null) : RoadshowAPI() {
        /**
         * The id goes into the path, not the parameters, so only keyword is sent as a parameter.
         */
        private val path = "/roadshow/${roadshowID}/company"
        private val parameters = mapOf(
                "keyword" to keyword
        )

        override fun getPath(): String = path
        override fun getParameters(): Map<String, String?> = parameters
    }

    class GetRoadshowInvatedInstitutionList(roadshowID: Int) : RoadshowAPI() {
        private val path = "/roadshow/${roadshowID}/invitation-list"

        override fun getPath(): String = path
    }

    /**
     * The ids are sent as a List value, so the map is typed Any and the request is forced to POST.
     */
    class InviteInstitutionAttending(roadshowID: Int, invitationIDs: List<Int>) : RoadshowAPI() {
        private val path = "/roadshow/invite/v2"
        private val parameters = mapOf(
                "sid" to roadshowID,
                "invitationIds" to invitationIDs
        )

        override fun getMethod(): Method = Method.POST
        override fun getPath(): String = path
        override fun getParameters(): Map<String, Any> = parameters
    }

    class GetRoadShowInfo(sid: Int) : RoadshowAPI() {
        private val path = "/Show/v3/GetOneRoadshow"
        private val parameters = mapOf(
                "sid" to sid,
                "from" to 1
        )

        override fun getMethod(): Method = Method.POST
        override fun getPath(): String = path
        override fun getParameters(): Map<String, Int> = parameters
    }

    /**
     * rid is sent under the key "sid", as in the other roadshow calls taking rid.
     */
    class RoadShowShare(rid: Int) : API<RoadShowShareModel>() {
        private val route = Route.POST("/Show/GetRoadshowShareInfo")
        private val parameters = mapOf(
                "sid" to rid
        )

        override fun getRoute(): Route.POST = route
        override fun getParameters(): Map<String, Int> = parameters
    }

    /**
     * aidExt may be null and is then sent as a null entry together with sid and optType.
     */
    class RoadShowMessage(rid: Int, optType: Int, aidExt: String?) : API<RoadShowCommentBean>() {
        private val route = Route.POST("/Show/v3/QueryRoadshowComment")

        private val parameters = mapOf(
                "sid" to rid,
                "optType" to optType,
                "aidExt" to aidExt
        )

        override fun getRoute(): Route.POST = route
        override fun getParameters(): Map<String, Any?> = parameters
    }

    class SendRoadShowMessage(sid: Int, content: String?) : RoadshowAPI() {
        private val path = "/Show/PostRoadshowComment"
        private val parameters = mapOf(
                "sid" to sid,
                "content" to content
        )

        override fun getMethod(): Method = Method.POST
        override fun getPath(): String = path
        override fun getParameters(): Map<String, Any?> = parameters
    }

    /**
     * Reserve and UnReserve take the same cid/sid pair. Only the path differs, so the two must
     * change together.
     */
    class RoadShowNotify(cid: Int, rid: Int) : RoadshowAPI() {
        private val path = "/Show/ReserveRoadshow"
        private val parameters = mapOf(
                "cid" to cid,
                "sid" to rid
        )

        override fun getMethod(): Method = Method.POST
        override fun getPath(): String = path
        override fun getParameters(): Map<String, Int> = parameters
    }

    class RoadShowCancelNotify(cid: Int, rid: Int) : RoadshowAPI() {
        private val path = "/Show/UnReserveRoadshow"
        private val parameters = mapOf(
                "cid" to cid,
                "sid" to rid
        )

        override fun getMethod(): Method = Method.POST
        override fun getPath(): String = path
        override fun getParameters(): Map<String, Int> = parameters
    }

    class FavoriteRoadshow(rid: Int) : API<Any>() {
        private val route = Route.POST("/Show/FavoriteRoadshow")
        private val parameters = mapOf(
                "sid" to rid
        )

        override fun getRoute(): Route.POST = route
        override fun getParameters(): Map<String, Int> = parameters
    }

    class UnFavoriteRoadshow(rid: Int) : API<Any>() {
        private val route = Route.POST("/Show/UnFavoriteRoadshow")
        private val parameters = mapOf(
                "sid" to rid
        )

        override fun getRoute(): Route.POST = route
        override fun getParameters(): Map<String, Int> = parameters
    }

    class GetNewsInfo(newsId: Int) : RoadshowAPI() {
        private val path = "/Show/QueryNewsByNewsId"
        private val parameters = mapOf("newsId" to newsId)

        override fun getMethod(): Method = Method.POST
        override fun getPath(): String = path
        override fun getParameters(): Map<String, Int> = parameters
    }

    class GetResearchReport(id: Int) : RoadshowAPI() {
        private val path = "/Show/ResearchReportByPostId"
        private val parameters = mapOf("postId" to id)

        override fun getMethod(): Method = Method.POST
        override fun getPath(): String = path
        override fun getParameters(): Map<String, Int> = parameters
    }

    class InitGT(countryCode: String, phone: String) : API<GTInitInfo>() {
        private val route = Route.POST("/sms/gt-init/v1")
        private val parameters = mapOf("countryCode" to countryCode, "phone" to phone)

        override fun getRoute(): Route.POST = route
        override fun getParameters(): Map<String, String> = parameters
    }

    /**
     * challenge, validate and seccode default to null and are then sent as null entries, so a
     * plain request carries only countryCode and phone.
     */
    class GetSMSCode(countryCode: String, phone: String, challenge: String? = null, validate: String? = null, seccode: String? = null) : API<String>() {
        private val route = Route.POST("/sms/message-code/v1")
        private val parameters = mapOf("countryCode" to countryCode, "phone" to phone, "challenge" to challenge, "validate" to validate, "seccode" to seccode)

        override fun getRoute(): Route.POST = route
        override fun getParameters(): Map<String, String?> = parameters
    }

    // user
    class AbandonAccount(captcha: String) : API<Unit>() {
        /**
         * Captured once at construction, in whole seconds, so the same value goes into both
         * "timestamp" and the signature; e.g. 1700000123456 ms becomes 1700000123.
         */
        private val currentTimestamp: Long = System.currentTimeMillis() / 1000

        /**
         * This is the only call here that uses DELETE, yet its parameters are still supplied as a
         * map.
         */
        private val route = Route.DELETE("/user/destroy/v1")
        /**
         * Must stay below currentTimestamp: property initializers run top to bottom, so moving
         * this line above it would sign and send 0. The sign is the SHA-1 of token + captcha +
         * timestamp joined with no separator, e.g. "abc" + "1234" + "100" hashes "abc1234100". It
         * is null when there is no userDelegate or token.
         */
        private val parameters = mapOf("code" to captcha, "timestamp" to currentTimestamp, "sign" to GuruNetwork.userDelegate?.token?.let { "${it}${captcha}${currentTimestamp}".toHashString(HashAlgorithm.SHA_1) })

        override fun getRoute(): Route.DELETE = route
        override fun getParameters(): Map<String, Any?> = parameters
    }

    class PhoneNumberAuth(token: String) : API<LoginModel>() {
        private val route = Route.POST("/user/get-mobile/v1")
        private val parameters = mapOf("accessToken" to token)

        override fun getRoute(): Route.POST = route
        override fun getParameters(): Map<String, String> = parameters
    }

    class UserLogin(val countryCode: String, val phoneCode: String, val phoneNumer: String) : API<LoginModel>() {
        private val route = Route.POST("/user/login/v2")
        /**
         * The property phoneNumer is sent under the key "phoneNum".
         */
        private val parameters = mapOf("countryCode" to countryCode, "phoneCode" to phoneCode, "phoneNum" to phoneNumer)

        override fun getRoute(): Route.POST = route
        override fun getParameters(): Map<String, String> = parameters
    }

    class HistoryRoadShows(cid: Int, aidFilter: String?) : API<HistoryRoadShow>() {
        private val route = Route.POST("/Show/QueryPastRoadshowByCompany")
        private val parameters = mapOf(
                "cid" to cid,
                "optType" to 1,
                "aidFilter" to aidFilter
        )

        override fun getRoute(): Route.POST = route
        override fun getParameters(): Map<String, Any?> = parameters
    }

    /**
     * This call has no parameters, so only the path is overridden.
     */
    class HomeFeedsFlow : RoadshowAPI() {
        private val path = "/index/details/v2"
        override fun getPath(): String = path
    }

    class GetCompanyList(keyword: String? = null, page: Int? = 0) : RoadshowAPI() {
        private val path = "/company/listing"
        private val parameters = mapOf(
                "keyword" to keyword,
                "page" to page
        )

        override fun getPath(): String = path
        override fun getParameters(): Map<String, Any?> = parameters
    }
}
