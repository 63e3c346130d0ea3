/*
 * Describes the roadshow, user-account and SMS endpoints as request descriptors, each holding a
 * path or route plus a parameter map built from its constructor arguments. Two styles coexist:
 * subclasses of the sealed RoadshowAPI implement TargetType through path, parameters and an
 * optional method override, while classes extending API<T> are only nested here, sit outside the
 * sealed hierarchy, and declare verb and URL through Route together with a typed result. Each
 * object is built per request and keeps no shared state; sending it is left to the networking
 * layer.
 */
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

/**
 * Subclasses that do not override method fall back to whatever TargetType provides by default.
 */
sealed class RoadshowAPI : TargetType {
    class CheckInviteCode(sid: Int, code: String?) : API<InviteCodeModel>() {
        override val route = Route.POST("/Show/CheckInviteCode")
        /**
         * A null code stays in the map as a null value; how it is sent depends on the encoder.
         */
        override val parameters = mapOf(
                "sid" to sid,
                "inviteCode" to code
        )
    }

    /**
     * Defaults to page 0 with a null keyword, unlike GetRoadShows, whose page defaults to null.
     */
    class GetInstitutionList(keyword: String? = null, page: Int? = 0) : RoadshowAPI() {
        override val path = "/company/institution"
        override val parameters = mapOf(
                "keyword" to keyword,
                "page" to page
        )
    }

    class GetRoadShows(page: Int? = null, keyword: String? = null) : RoadshowAPI() {
        override val path = "/roadshow/center"
        /**
         * The page size sent is always 15; callers choose only page and keyword.
         */
        override val parameters = mapOf(
                "page" to page,
                "keyword" to keyword,
                "count" to 15
        )
    }

    class GetUpComingRoadShows(date: Long?) : RoadshowAPI() {
        override val path = "/roadshows/upcoming"
        /**
         * The value goes out unchanged under the key timestamp, so its unit is whatever the caller
         * passes.
         */
        override val parameters = mapOf(
                "timestamp" to date
        )
    }

    class GetRoadShowViewer(sid: Int? = null) : RoadshowAPI() {
        override val path = "/roadshow/viewer"
        override val parameters = mapOf(
                "sid" to sid
        )
    }

    class GetRoadshowInvateInstitutionList(roadshowID: Int, keyword: String? = null) : RoadshowAPI() {
        /**
         * The id is part of the URL here rather than a parameter, so different roadshows hit
         * different paths.
         */
        override val path = "/roadshow/${roadshowID}/company"
        override val parameters = mapOf(
                "keyword" to keyword
        )
    }

    class GetRoadshowInvatedInstitutionList(roadshowID: Int) : RoadshowAPI() {
        /**
         * No parameters or method are overridden, so both come from the TargetType defaults.
         */
        override val path = "/roadshow/${roadshowID}/invitation-list"
    }

    class InviteInstitutionAttending(roadshowID: Int, invitationIDs: List<Int>) : RoadshowAPI() {
        override val path = "/roadshow/invite/v2"
        /**
         * The whole id list is one parameter value; its wire form depends on the parameter
         * encoding, which this class does not set.
         */
        override val parameters = mapOf(
                "sid" to roadshowID,
                "invitationIds" to invitationIDs
        )

        override val method = Method.POST
    }

    class GetRoadShowInfo(sid: Int) : RoadshowAPI() {
        override val path = "/Show/v3/GetOneRoadshow"
        override val parameters = mapOf(
                "sid" to sid,
                "from" to 1
        )

        override val method = Method.POST
    }

    class RoadShowShare(rid: Int) : API<RoadShowShareModel>() {
        override val route = Route.POST("/Show/GetRoadshowShareInfo")
        override val parameters = mapOf(
                "sid" to rid
        )
    }

    class RoadShowMessage(rid: Int, optType: Int, aidExt: String?) : API<RoadShowCommentBean>() {
        override val route = Route.POST("/Show/v3/QueryRoadshowComment")

        /**
         * optType and aidExt come from the caller, unlike HistoryRoadShows, which fixes optType at
         * 1.
         */
        override val parameters = mapOf(
                "sid" to rid,
                "optType" to optType,
                "aidExt" to aidExt
        )
    }

    class SendRoadShowMessage(sid: Int, content: String?) : RoadshowAPI() {
        override val path = "/Show/PostRoadshowComment"
        override val parameters = mapOf(
                "sid" to sid,
                "content" to content
        )

        override val method = Method.POST
    }

    class RoadShowNotify(cid: Int, rid: Int) : RoadshowAPI() {
        override val path = "/Show/ReserveRoadshow"
        override val parameters = mapOf(
                "cid" to cid,
                "sid" to rid
        )

        override val method = Method.POST
    }

    class RoadShowCancelNotify(cid: Int, rid: Int) : RoadshowAPI() {
        override val path = "/Show/UnReserveRoadshow"
        override val parameters = mapOf(
                "cid" to cid,
                "sid" to rid
        )

        override val method = Method.POST
    }

    /**
     * The result is typed Any, so callers get no specific model back.
     */
    class FavoriteRoadshow(rid: Int) : API<Any>() {
        override val route = Route.POST("/Show/FavoriteRoadshow")
        override val parameters = mapOf(
                "sid" to rid
        )
    }

    class UnFavoriteRoadshow(rid: Int) : API<Any>() {
        override val route = Route.POST("/Show/UnFavoriteRoadshow")
        override val parameters = mapOf(
                "sid" to rid
        )
    }

    class GetNewsInfo(newsId: Int) : RoadshowAPI() {
        override val path = "/Show/QueryNewsByNewsId"
        override val parameters = mapOf("newsId" to newsId)

        override val method = Method.POST
    }

    class GetResearchReport(id: Int) : RoadshowAPI() {
        override val path = "/Show/ResearchReportByPostId"
        override val parameters = mapOf("postId" to id)

        override val method = Method.POST
    }

    class InitGT(countryCode: String, phone: String) : API<GTInitInfo>() {
        override val route = Route.POST("/sms/gt-init/v1")
        override val parameters = mapOf("countryCode" to countryCode, "phone" to phone)
    }

    class GetSMSCode(countryCode: String, phone: String, challenge: String? = null, validate: String? = null, seccode: String? = null) : API<String>() {
        override val route = Route.POST("/sms/message-code/v1")
        /**
         * challenge, validate and seccode default to null, so the same request is used with or
         * without them.
         */
        override val parameters = mapOf("countryCode" to countryCode, "phone" to phone, "challenge" to challenge, "validate" to validate, "seccode" to seccode)
    }

    // user
    class AbandonAccount(captcha: String) : API<Unit>() {
        /**
         * Seconds come from integer division, so 1,700,999 ms gives 1700. It must be declared
         * before parameters: Kotlin runs property initializers in order, so placed after, the map
         * would read 0 here.
         */
        private val currentTimestamp: Long = System.currentTimeMillis() / 1000

        override val route = Route.DELETE("/user/destroy/v1")
        /**
         * sign is the SHA-1 hash string of token + captcha + timestamp, e.g. token "t", captcha
         * "42", timestamp 1700 hash "t421700". If userDelegate or its token is null, let is
         * skipped and sign is null.
         */
        override val parameters = mapOf("code" to captcha, "timestamp" to currentTimestamp, "sign" to GuruNetwork.userDelegate?.token?.let { "${it}${captcha}${currentTimestamp}".toHashString(HashAlgorithm.SHA_1) })
    }

    class PhoneNumberAuth(token: String) : API<LoginModel>() {
        override val route = Route.POST("/user/get-mobile/v1")
        override val parameters = mapOf("accessToken" to token)
    }

    /**
     * These constructor arguments are public vals, readable after construction; phoneNumer is sent
     * under the key phoneNum.
     */
    class UserLogin(val countryCode: String, val phoneCode: String, val phoneNumer: String) : API<LoginModel>() {
        override val route = Route.POST("/user/login/v2")
        override val parameters = mapOf("countryCode" to countryCode, "phoneCode" to phoneCode, "phoneNum" to phoneNumer)
    }

    class HistoryRoadShows(cid: Int, aidFilter: String?) : API<HistoryRoadShow>() {
        override val route = Route.POST("/Show/QueryPastRoadshowByCompany")
        override val parameters = mapOf(
                "cid" to cid,
                "optType" to 1,
                "aidFilter" to aidFilter
        )
    }

    class HomeFeedsFlow : RoadshowAPI() {
        /**
         * No parameters are sent; method and parameters both come from TargetType defaults.
         */
        override val path = "/index/details/v2"
    }

    class GetCompanyList(keyword: String? = null, page: Int? = 0) : RoadshowAPI() {
        override val path = "/company/listing"
        override val parameters = mapOf(
                "keyword" to keyword,
                "page" to page
        )
    }
}
