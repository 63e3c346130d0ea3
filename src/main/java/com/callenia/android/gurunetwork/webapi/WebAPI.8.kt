package com.callenia.android.gurunetwork.webapi

import com.callenia.android.baseextensions.extensions.HashAlgorithm
import com.callenia.android.baseextensions.extensions.toHashString
import com.callenia.android.gurunetwork.feedsflowmodel.DynamicFileModel
import com.callenia.android.gurunetwork.feedsflowmodel.DynamicModel
import com.callenia.android.gurunetwork.feedsflowmodel.FeedsFlowBasicModel
import com.callenia.android.gurunetwork.feedsflowmodel.RecommendRawDataModel
import com.callenia.android.gurunetwork.feedsflowmodel.SearchArticleType
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.quoteapi.model.StockBaseData
import com.callenia.android.gurunetwork.webapi.model.DynamicRefContents
import com.callenia.android.gurunetwork.webapi.model.FoundationModel
import com.callenia.android.gurunetwork.webapi.model.MorningPaperModel
import com.callenia.android.gurunetwork.webapi.model.RoadshowAudienceCountModel
import com.callenia.android.gurunetwork.webapi.model.RoadshowInfoRawDataModel
import com.callenia.android.gurunetwork.webapi.model.SearchAllModel
import com.callenia.android.gurunetwork.webapi.model.TidingsSharedBean
import com.callenia.android.gurunetwork.webapi.model.UserInfo
import com.github.kittinunf.fuel.core.Method
import java.util.Locale
import kotlin.ReplaceWith

sealed class WebAPI() : TargetType {

    class PostVote(topicId: Int, voteId: Int, optionId: List<Int>) : WebAPI() {
        override val path: String = "/api/community/topic/$topicId/vote"

        override val parameters: Map<String, Any?> = mapOf(
            "voteId" to voteId,
            "optionId" to optionId
        )
        override val method: Method = Method.POST
    }

    /**
     * Every field is optional and unset ones stay in the map as null; the same endpoint serves
     * plain posts, reposts, questions, answers and circle posts depending on which fields are
     * filled.
     */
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

        override val path: String = "/api/community/dynamic/v3"

        override val method: Method = Method.POST

        /**
         * The circle id and tag ids are sent under the keys "momentId" and "momentTags", so the
         * argument names and the wire keys differ.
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
        override val path: String = "/api/order/$id/v1"
    }

    /**
     * Declares both a POST route and a POST method; keep the two in agreement if either changes.
     */
    class PurchaseWithCoin(specsId: Int, couponId: Int? = null) : API<Unit>() {
        override val route = Route.POST("/api/purchase/v3")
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
         * A null type is interpolated as the text "null" in the path.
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
        override val path = "/api/qq/login/v3"

        /**
         * Values are typed as nullable strings, so source may be sent as null.
         */
        override val parameters: Map<String, String?>? = mapOf(
            "openid" to openid,
            "openkey" to openkey,
            "pf" to pf,
            "sign" to sign,
            "source" to source
        )
    }

    class RecentMorningPaper : API<MorningPaperModel>() {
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
            // A missing public key yields a null sign instead of failing, so the request is still
            // built and sent without a valid signature.
            if (publicKey == null) return null

            // The first digest covers goodsId, currency, amount, channel and the platform,
            // concatenated with no separator; a null field becomes the text "null" through string
            // templates, so field order must match what the server recomputes.
            val originStr = "$goodsId$currency$amount$channel${GuruNetwork.platform}"
                .toHashString(HashAlgorithm.SHA_256)
                ?.lowercase(Locale.ENGLISH)
            // Without a logged-in user token no sign can be built, and the request then carries a
            // null "sign".
            val token = GuruNetwork.userDelegate?.token ?: return null
            // The second digest chains the lowercase first digest, the public key and the user
            // token in that order, and is also lowercased with Locale.ENGLISH so hex case never
            // depends on the device locale.
            return "$originStr$publicKey$token"
                .toHashString(HashAlgorithm.SHA_256)
                ?.lowercase(Locale.ENGLISH)
        }
    }

    class RemoveStockFromGroup(stocks: List<StockBaseData>, group: Int?) : API<Unit>() {
        /**
         * Without a group, the request targets the group-less stocks path instead of a numbered
         * group.
         */
        override val route = Route.DELETE(
            if (group != null) "/api/stock-groups/$group/stocks/v1"
            else "/api/stock-groups/stocks/v1"
        )
        /**
         * Each stock is sent as market followed by code with no separator; a null market or code
         * contributes an empty string, so a stock with market "SH" and code "600000" becomes
         * "SH600000".
         */
        override val parameters = mapOf("stocks" to stocks.map { it.market.orEmpty() + it.code.orEmpty() })
        /**
         * The stock list goes in a JSON body, even though this is a DELETE request.
         */
        override val parameterEncoding = ParameterEncoding.JSON
    }

    class RemoveUserFunds(
        funds: List<FoundationModel>
    ) : API<Boolean>() {
        override val route = Route.DELETE("/api/userfund/delete")

        override val parameterEncoding = ParameterEncoding.JSON
        override val parameters = mapOf("fundReqList" to funds)
    }

    class RemoveUserStockGroup(id: Int, isEtf: Boolean?) : API<Unit>() {
        override val route = Route.DELETE("/api/stock-groups/$id/v1")
        /**
         * The category is sent as "etf" only when isEtf is exactly true; false or null map it to
         * null.
         */
        override val parameters: Map<String, String?> = mapOf("category" to if (isEtf == true) "etf" else null)
    }

    @Deprecated(
        "use API version",
        ReplaceWith("RemoveStockFromGroup")
    )
    /**
     * Builds the same path, body and encoding as RemoveStockFromGroup, using the path-and-method
     * style instead of a route.
     */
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
        override val route = Route.GET("/api/research/home/v1")
    }

    class ResearchHome : WebAPI() {
        override val path = "/api/home/v1"
    }

    class RetrievePassword(
        code: String,
        newPassword: String,
        sign: String
    ) : WebAPI() {
        override val path = "/api/user/retrieve-password/v1"

        override val parameters: Map<String, String>? = mapOf(
            "code" to code,
            "newPassword" to newPassword,
            "sign" to sign,
        )
        override val method = Method.PUT
    }

    class RoadshowCancelReserve(id: Int) : WebAPI() {
        /**
         * The path ends with a trailing space that is part of the string and is shared with
         * RoadshowReserve.
         */
        override val path = "/api/roadshow/$id/reserve/v1 "
        override val method: Method = Method.DELETE
    }

    class RoadshowDetail(rid: Int) : API<RoadshowInfoRawDataModel>() {
        override val route = Route.GET("/api/video/roadshow/$rid/v1")
    }

    class RoadshowHeartbeat(roadshowId: Int, sessionId: Int) : API<RoadshowAudienceCountModel>() {
        override val route = Route.GET("/api/video/roadshow/onlineCount")
        override val parameters = mapOf(
            "roadshowId" to roadshowId,
            "sessionId" to sessionId
        )
    }

    class RoadshowReserve(id: Int) : WebAPI() {
        /**
         * Same path as RoadshowCancelReserve, trailing space included; only the HTTP method
         * separates reserving from cancelling.
         */
        override val path = "/api/roadshow/$id/reserve/v1 "
        override val method: Method = Method.POST
    }

    class SearchAllData(keyword: String) : API<SearchAllModel>() {
        override val route = Route.GET("/api/searchBox/v3")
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
         * The search scope is sent as "searchArea", taken from the type of searchArticleType.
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
        override val route = Route.GET("/api/search/moment/$circleId/all/v1")
        override val parameters: Map<String, String?> = mapOf("keyword" to keyword)
    }

    class SearchChiefCircleDynamic(
        circleId: Int,
        keyword: String?,
        page: Int?,
    ) : API<List<DynamicModel.General>>() {
        override val route = Route.GET("/api/search/moment/$circleId/dynamic/v1")
        override val parameters: Map<String, Any?> = mapOf(
            "keyword" to keyword,
            "page" to page
        )
    }

}
