package com.callenia.android.gurunetwork.webapi

import android.net.Uri
import com.callenia.android.baseextensions.tools.ContextProvider
import com.callenia.android.baseextensions.tools.GuruSerialization
import com.callenia.android.gurunetwork.feedsflowmodel.DynamicFileModel
import com.callenia.android.gurunetwork.feedsflowmodel.FeedsFlowBasicModel
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.quoteapi.model.StockBaseData
import com.callenia.android.gurunetwork.webapi.model.ChiefCircleTagModel
import com.callenia.android.gurunetwork.webapi.model.DynamicImageUploadModel
import com.callenia.android.gurunetwork.webapi.model.EmpiricalRecordModel
import com.callenia.android.gurunetwork.webapi.model.PersonalUser
import com.callenia.android.gurunetwork.webapi.model.PushDeviceInfoBean
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorDetailConfigModel
import com.callenia.android.gurunetwork.webapi.model.UserInfo
import com.callenia.android.gurunetwork.webapi.model.UserInfoUpdateTip
import com.callenia.android.gurunetwork.webapi.model.VipCenterModel
import com.callenia.android.gurunetwork.webapi.model.VipPurchaseResult
import com.callenia.android.gurunetwork.webapi.model.VipValidDialogModel
import com.github.kittinunf.fuel.core.BlobDataPart
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.Method
import com.yl.lib.privacy_replace.PrivacyFile

import java.io.File
import java.io.IOException

@Suppress("unused")
sealed class WebAPI : TargetType {
    class UserEmpiricalRecordList(type: Int, page: Int, count: Int) : API<List<EmpiricalRecordModel>>() {
        override val route = Route.GET("/api/user-task/historyList")

        /**
         * The page and count values go to the server unchanged, so the server decides whether the
         * first page is 0 or 1.
         */
        override val parameters: Map<String, Int>? = mapOf("type" to type, "page" to page, "count" to count)
    }

    class ValidDialogInfo : API<VipValidDialogModel>() {
        override val route = Route.GET("/api/vips/expiration-date/v2")
    }

    class VipCenterDetail : API<VipCenterModel>() {
        override val route = Route.GET("/api/vips/v5")
    }

    class VipPurchaseSuccessResult : API<VipPurchaseResult>() {
        override val route = Route.GET("/api/vips/purchase-success/v3")
    }

    class UpdateUserStockGroup(id: Int, name: String, isEtf: Boolean?) : API<Unit>() {
        override val route = Route.PUT("/api/stock-groups/$id/v1")

        /**
         * A null category is sent when isEtf is null or false, so only an explicit true marks the
         * group as an ETF group.
         */
        override val parameters: Map<String, String?> =
                mapOf("name" to name, "category" to if (isEtf == true) "etf" else null)
    }

    class UpdateStockGroup(stocks: List<StockBaseData>, groups: List<Int>) : API<Unit>() {
        override val route = Route.PUT("/api/stock-groups/stocks/v1")

        /**
         * Each stock is sent as its market followed by its code in one string; a null market or
         * code becomes an empty string, so a stock with only a code is sent as the bare code.
         */
        override val parameters: Map<String, List<Any>> = mapOf("stocks" to stocks.map { it.market.orEmpty() + it.code.orEmpty() }, "groups" to groups)
    }

    class UpdateStockIndicatorSettings(version: Int, data: StockIndicatorDetailConfigModel) : API<Unit>() {
        override val route = Route.POST("/api/user/stock-index-config/v1")

        /**
         * The config travels as a JSON string inside the form and is not a nested object, so the
         * server sees one string field; version is sent next to it.
         */
        override val parameters: Map<String, Any?> = mapOf("config" to GuruSerialization.gson.toJson(data), "version" to version)
    }

    /**
     * This class sets path and method directly instead of a Route, so both must change together if
     * the endpoint moves.
     */
    class UpdateUserStockGroupOrder(group: Int, stocks: List<StockBaseData>) : WebAPI() {
        override val path: String = "/api/stock-groups/$group/stocks/v1"

        /**
         * The order of this list is the new display order inside the group, so keep the caller's
         * order and do not sort or dedupe it here.
         */
        override val parameters: Map<String, List<String>> = mapOf("stocks" to stocks.map { it.market.orEmpty() + it.code.orEmpty() })

        override val method: Method = Method.PUT
    }

    class UploadPushDeviceInfo(data: PushDeviceInfoBean) : API<Unit>() {
        override val route = Route.POST("/api/device/v1")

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
         * The part name "image" is the field the feedback endpoint reads; the other upload classes
         * use "file" or "upload", so the names are not interchangeable.
         */
        override val file: FileDataPart? = FileDataPart(PrivacyFile(filePath), "image")

        override val route = Route.POST("/api/feedback/upload/picture/v1")

        override val requestType: RequestType? = RequestType.Upload

    }

    /**
     * upload file
     */
    class UploadFile @Throws(IOException::class) constructor(fileUri: Uri, fileName: String?) : API<DynamicFileModel>() {

        // null when there is no context or the content resolver cannot open the uri
        override val file: BlobDataPart? = ContextProvider.getContext()?.contentResolver?.openInputStream(fileUri)?.let {
            // The stream is opened when the request object is built, not when it is sent, so a
            // request that is built and never sent leaves the stream open.
            BlobDataPart(it, "file", fileName)
        }

        override val route = Route.POST("/api/file/upload/v1")

        override val requestType: RequestType? = RequestType.Upload

    }

    /**
     * upload dynamic pictures
     */
    class UploadDynamicPic(imageModel: DynamicImageUploadModel) : API<String>() {
        override val route = Route.POST("/api/file/dynamic/picture/v2")

        override val requestType: RequestType? = RequestType.Upload

        override val file: FileDataPart? = FileDataPart(PrivacyFile(imageModel.path), "file")

        override val parameters: Map<String, String>? = mapOf("module" to imageModel.module)

    }

    /**
     * visit roadshow
     */
    class VisitRoadshow(roadshowId: Int) : API<Unit>() {
        override val route = Route.GET("/api/video/roadshow/visit")

        override val parameters: Map<String, Int>? = mapOf("roadshowId" to roadshowId)

    }

    class UpdateUserAvatar constructor(avatarFile: File) : API<UserInfoUpdateTip>() {
        override val route = Route.POST("/api/file/user/avatar/v2")

        override val requestType: RequestType? = RequestType.Upload

        /**
         * The file's own name is passed as the upload filename, while the feedback and dynamic
         * picture uploads leave it unset.
         */
        override val file: DataPart? = FileDataPart(avatarFile, "upload", avatarFile.name)
    }

    class UserFollowStatus(usersId: String) : API<HashMap<String, Boolean>>() {
        override val route = Route.GET("/api/friendships/isfollow")

        /**
         * usersId is sent unchanged as one string, so a caller asking about several users must
         * join the ids into that string first.
         */
        override val parameters: Map<String, String?>? = mapOf("userIds" to usersId)

    }

    @Deprecated(replaceWith = ReplaceWith("CheckIsUserStock"), message = "user API version")
    class isUserStock(stocks: String) : WebAPI() {
        override val path: String = "/api/userstock/isUserStock"

        override val parameters: Map<String, String>? = mapOf("stockCodes" to stocks)

    }

    class VerifyGTCaptcha(countryCode: String, phone: String, challenge: String, validate: String, seccode: String) : API<Unit>() {
        override val route = Route.POST("/api/over-sea-sms/message-code")

        override val parameters: Map<String, String?>? = mapOf("countryCode" to countryCode,
                "phone" to phone,
                "challenge" to challenge,
                "validate" to validate,
                "seccode" to seccode)

    }

    class WeChatLoginAPI(timestamp: String, code: String, sign: String, source: String?) : API<UserInfo>() {
        override val parameters: Map<String, String?>? = mapOf("timestamp" to timestamp, "code" to code, "sign" to sign, "source" to source)
        /**
         * Unlike VerifyLoginAPI, no method is set here, so this request uses whatever default the
         * base class gives.
         */
        override val path: String = "/api/weChat/login/v3"
    }

    class VerifyLoginAPI(countryCode: String,
                         phone: String,
                         phoneCode: String,
                         rudderInviteCode: String? = null,
                         source: String?) : API<UserInfo>() {

        /**
         * rudderInviteCode and source may be null; null entries stay in the map, and how they are
         * encoded depends on the request layer.
         */
        override val parameters: Map<String, String?>? = mapOf("countryCode" to countryCode, "phone" to phone, "rudderInviteCode" to rudderInviteCode, "phoneCode" to phoneCode, "source" to source)
        override val path: String = "/api/v2/user/session/v2"
        /**
         * The method is set explicitly because this class sets path instead of a Route.
         */
        override val method: Method = Method.POST


    }

    /**
     * user collected feeds flow
     */
    class UserCollected(timestamp: Long?) : API<List<FeedsFlowBasicModel>>() {
        override val route = Route.GET("/api/user/fav/v1")

        /**
         * A null timestamp asks for the first page; pass the last item's timestamp to get the next
         * page. The same rule holds for the likes, comments and read-history lists below.
         */
        override val parameters: Map<String, Long?>? = mapOf("timestamp" to timestamp)
    }

    /**
     * user liked feed flow
     */
    class UserLikes(timestamp: Long?) : API<List<FeedsFlowBasicModel>>() {
        override val route = Route.GET("/api/user/like/v1")

        override val parameters: Map<String, Long?>? = mapOf("timestamp" to timestamp)
    }

    /**
     * user commented feed flow
     */
    class UserComment(timestamp: Long?) : API<List<FeedsFlowBasicModel>>() {
        override val route = Route.GET("/api/user/comment/v1")

        override val parameters: Map<String, Long?>? = mapOf("timestamp" to timestamp)
    }

    /**
     * user read-history feed flow
     */
    class UserReadHistory(timestamp: Long?) : API<List<FeedsFlowBasicModel>>() {
        override val route = Route.GET("/api/user/read-history/v1")

        override val parameters: Map<String, Long?>? = mapOf("timestamp" to timestamp)
    }

    /**
     * user manage subscription subject list push flag
     */
    class UpdateThemePushState(subjectId: Int, enablePush: Boolean) : WebAPI() {
        /**
         * The path is a getter that builds a new string on every read, which gives the same result
         * as a stored value because it does not depend on the constructor arguments.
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
        override val route = Route.PUT("/api/moment/tag/edit/$circleId/v1")

        /**
         * The tag list replaces the circle's tags as a whole under "momentTagReqs", so an empty
         * list means no tags rather than no change.
         */
        override val parameters: Map<String, List<ChiefCircleTagModel>>? = mapOf("momentTagReqs" to tags)
    }
}
