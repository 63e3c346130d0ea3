/*
 * Describes each endpoint of the research service as a small class: its HTTP method and path, the
 * parameters it sends, and the result type it is declared with. Each class extends API, either
 * directly or through an open parent, and gives a route. Most classes also fill a parameters map
 * from their constructor arguments when the object is built. A few set requestType and file to
 * upload a file, or override parameterEncoding. The classes share no state, so each request object
 * is built once from its arguments and then read by the networking layer.
 */
package com.callenia.android.gurunetwork.research

import com.callenia.android.baseextensions.extensions.HashAlgorithm
import com.callenia.android.baseextensions.extensions.toHashString
import com.callenia.android.baseextensions.tools.PackageInfoUtil
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.Route.DELETE
import com.callenia.android.gurunetwork.networking.Route.GET
import com.callenia.android.gurunetwork.networking.Route.POST
import com.callenia.android.gurunetwork.networking.Route.PUT
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.gurunetwork.networking.TargetType.ParameterEncoding
import com.callenia.android.gurunetwork.networking.TargetType.RequestType
import com.callenia.android.gurunetwork.research.model.AssistantInvitationList
import com.callenia.android.gurunetwork.research.model.AssistantListModel
import com.callenia.android.gurunetwork.research.model.BannerModel
import com.callenia.android.gurunetwork.research.model.BannerType
import com.callenia.android.gurunetwork.research.model.CheckInWhiteListResult
import com.callenia.android.gurunetwork.research.model.CompanyInstitutionDetailModel
import com.callenia.android.gurunetwork.research.model.CompanyRoadshowInfoModel
import com.callenia.android.gurunetwork.research.model.ContactListModel
import com.callenia.android.gurunetwork.research.model.DiscoveryTabModel
import com.callenia.android.gurunetwork.research.model.DiscoveryType
import com.callenia.android.gurunetwork.research.model.FeedsFlowStringModel
import com.callenia.android.gurunetwork.research.model.FollowingListWrapperModel
import com.callenia.android.gurunetwork.research.model.HwMeetingLoginInfo
import com.callenia.android.gurunetwork.research.model.InvitationResultModel
import com.callenia.android.gurunetwork.research.model.MeetingApplyResultMode
import com.callenia.android.gurunetwork.research.model.MeetingIntroPicModel
import com.callenia.android.gurunetwork.research.model.MeetingPermissionType
import com.callenia.android.gurunetwork.research.model.MeetingRecordApplyInfoModel
import com.callenia.android.gurunetwork.research.model.MeetingRecordDetailModel
import com.callenia.android.gurunetwork.research.model.MeetingRecordListModel
import com.callenia.android.gurunetwork.research.model.MeetingSubtitleModel
import com.callenia.android.gurunetwork.research.model.ModuleModel
import com.callenia.android.gurunetwork.research.model.ModuleType
import com.callenia.android.gurunetwork.research.model.MyLiveListModel
import com.callenia.android.gurunetwork.research.model.NameCardModel
import com.callenia.android.gurunetwork.research.model.OrganizationModel
import com.callenia.android.gurunetwork.research.model.PullAction
import com.callenia.android.gurunetwork.research.model.ResearchUserInfo
import com.callenia.android.gurunetwork.research.model.ReservationRecordWrapModel
import com.callenia.android.gurunetwork.research.model.RoadShowFile
import com.callenia.android.gurunetwork.research.model.RoadshowChatMsgModel
import com.callenia.android.gurunetwork.research.model.RoadshowDetailModel
import com.callenia.android.gurunetwork.research.model.RoadshowInfoModel
import com.callenia.android.gurunetwork.research.model.RoadshowState
import com.callenia.android.gurunetwork.research.model.SearchResultModel
import com.callenia.android.gurunetwork.research.model.SearchType
import com.callenia.android.gurunetwork.research.model.StartResearchResultModel
import com.callenia.android.gurunetwork.research.model.StartRoadshowResultModel
import com.callenia.android.gurunetwork.research.model.SubscribeType
import com.callenia.android.gurunetwork.research.model.UploadResultModel
import com.callenia.android.gurunetwork.research.model.UserDetailInfo
import com.callenia.android.gurunetwork.research.model.UserVerificationInfoModel
import com.callenia.android.gurunetwork.research.model.WhiteListItemModel
import com.callenia.android.gurunetwork.research.model.WhiteListMemberModel
import com.callenia.android.gurunetwork.research.model.feedsflow.ResearchFeedsFlowBasicModel
import com.callenia.android.gurunetwork.webapi.model.ChatRoomAddressModel
import com.callenia.android.gurunetwork.webapi.model.GTInitInfo
import com.callenia.android.gurunetwork.webapi.model.NimLoginInfo
import com.github.kittinunf.fuel.core.FileDataPart
import com.yl.lib.privacy_replace.PrivacyFile

/**
 * ResearchAPI is sealed and implements TargetType, but none of the classes nested in it extend it;
 * they extend API or UserVerification. ResearchAPI therefore only groups the research endpoints
 * under one name, as in ResearchAPI.Logout(). Every route and parameter map below is an
 * initialized property, so its value is fixed when the object is constructed and does not follow
 * later changes to the inputs.
 */
sealed class ResearchAPI : TargetType {
    /**
     * Both arguments are required and are sent as plain string parameters with a POST; the reply
     * is declared as GTInitInfo.
     */
    class InitGT(countryCode: String, phone: String) : API<GTInitInfo>() {
        override val route = POST("/api/jdy/sms/gt-init/v1")

        override val parameters: Map<String, String>? = mapOf(
            "countryCode" to countryCode,
            "phone" to phone
        )
    }

    /**
     * The challenge, validate and seccode arguments default to null. The map still holds all five
     * keys, so a call without them sends those three keys with null values; this is why the value
     * type is String? rather than String.
     */
    class GetCaptcha(
        phone: String,
        countryCode: String,
        challenge: String? = null,
        validate: String? = null,
        seccode: String? = null,
    ) : API<Unit>() {
        override val route = POST("/api/jdy/user/send/message/v2")

        override val parameters: Map<String, String?>? = mapOf(
            "phone" to phone,
            "countryCode" to countryCode,
            "challenge" to challenge,
            "validate" to validate,
            "seccode" to seccode
        )
    }

    /**
     * The phoneCode argument goes under the key "phoneCode", the same key UserVerification uses
     * for its captcha argument. All three values are required strings.
     */
    class LoginWithCaptcha(
        phone: String,
        countryCode: String,
        phoneCode: String
    ) : API<ResearchUserInfo>() {
        override val route = POST("/api/jdy/user/login/v2")

        override val parameters: Map<String, String>? = mapOf(
            "phone" to phone,
            "countryCode" to countryCode,
            "phoneCode" to phoneCode
        )
    }

    /**
     * Sets only a route with no parameters, so the request carries nothing beyond the path.
     */
    class Logout : API<Unit>() {
        override val route = GET("/api/jdy/user/logout/v1")
    }

    /**
     * With the default null userId the map is {"userId": null}, not an empty map, so the key is
     * present even when no user is chosen.
     */
    class GetUserDetailInfo(userId: Int? = null) : API<ResearchUserInfo>() {
        override val route = GET("/api/jdy/user/detail/v2")
        override val parameters: Map<String, Int?>? =
            mapOf("userId" to userId)
    }

    /**
     * Sends the enum constant's name rather than the constant itself, so the parameter is the
     * constant's declared identifier as text.
     */
    class GetBanner(type: BannerType) : API<List<BannerModel>>() {
        override val route = GET("/api/jdy/banner/list")
        override val parameters: Map<String, String>? =
            mapOf("type" to type.name)
    }

    /**
     * Uses the same path as GetBanner but sets no parameters, so no "type" key is sent at all.
     */
    class GetBannerList : API<List<BannerModel>>() {
        override val route = GET("/api/jdy/banner/list")
    }

    /**
     * The page size is fixed at 15 through "count". The filterLetter argument is sent under the
     * key "initial", and action is sent as its enum name. companyId and keyword may be null and
     * are then sent as null-valued keys.
     */
    class GetCompanyList(
        companyId: Int?,
        action: PullAction,
        keyword: String?,
        filterLetter: String? = null
    ) : API<List<OrganizationModel>>() {
        override val route = GET("/api/jdy/company/list/v1")
        override val parameters: Map<String, Any?>? = mapOf(
            "companyId" to companyId,
            "action" to action.name,
            "keyword" to keyword,
            "initial" to filterLetter,
            "count" to 15
        )
    }

    /**
     * liveStatus is placed in the map as the RoadshowState value itself, not its name as GetBanner
     * does, and is null when no status is given.
     */
    class GetReservationRecord(
        liveStatus: RoadshowState?,
        page: Int
    ) : API<ReservationRecordWrapModel>() {
        override val route = GET("/api/jdy/conference/appointment/list/v2")
        override val parameters: Map<String, Any?>? =
            mapOf("liveStatus" to liveStatus, "page" to page)
    }

    /**
     * identity is converted to its enum name, while identityId and followed go in as Int and
     * Boolean, hence the Any? value type.
     */
    class Subscribe(identity: SubscribeType, identityId: Int, followed: Boolean) :
        API<Unit>() {
        override val route = POST("/api/jdy/user/follow/action/v2")
        override val parameters: Map<String, Any?>? = mapOf(
            "identity" to identity.name,
            "identityId" to identityId,
            "followed" to followed
        )
    }

    /**
     * All three arguments are optional and default to null, yet each is always written as a key,
     * so a call with no arguments sends three null-valued keys.
     */
    class GetCompanyInstitutionDetail(
        userId: Int? = null,
        identity: String? = null,
        identityId: Int? = null
    ) : API<CompanyInstitutionDetailModel>() {
        override val route = GET("/api/jdy/company/detail/v2")
        override val parameters: Map<String, Any?>? =
            mapOf("userId" to userId, "identity" to identity, "identityId" to identityId)
    }

    /**
     * The timestamp is the only parameter and may be null; the result is a list of feed items
     * rather than a wrapper model.
     */
    class GetCollectionList(timestamp: Long?) : API<List<ResearchFeedsFlowBasicModel>>() {
        override val route: Route = GET("/api/jdy/collections/list/v1")
        override val parameters: Map<String, Long?>? =
            mapOf("timestamp" to timestamp)
    }

    /**
     * Left open so a subclass can fix the identity. The type argument is sent under "identity" and
     * the page size is fixed at 20. For example, GetFollowingList(3, "X") sends identity=X,
     * page=3, pageSize=20.
     */
    open class GetFollowingList(
        page: Int,
        type: String
    ) : API<FollowingListWrapperModel>() {
        override val route = GET("/api/jdy/user/follow/list/v2")
        override val parameters: Map<String, Any?>? =
            mapOf("identity" to type, "page" to page, "pageSize" to 20)
    }

    /**
     * Passes the constant "USER" as the identity. For example, GetFollowingUserList(2) sends
     * identity=USER, page=2, pageSize=20 to the parent's path.
     */
    class GetFollowingUserList(page: Int) : GetFollowingList(page, "USER")

    /**
     * Takes no parameters; the reply is declared as a list of groups.
     */
    class GetWhiteListGroups : API<List<WhiteListItemModel>>() {
        override val route: Route = GET("/api/jdy/whitelist/listWithMembers")
    }

    /**
     * Uses GET even though its reply is a single WhiteListItemModel; the name is the only
     * parameter.
     */
    class AddWhiteListGroup(name: String) : API<WhiteListItemModel>() {
        override val route: Route = GET("/api/jdy/whitelist/addCategory")
        override val parameters: Map<String, String> =
            mapOf("name" to name)
    }

    /**
     * Carries the same thirteen keys as UpdateWhiteListMember, except that categoryId takes the
     * place of id. validStart and validEnd are optional Longs. validStatus is placed as the enum
     * value, not its name. Every optional field left out is sent as a null-valued key.
     */
    class AddWhiteListMember(
        categoryId: Int,
        name: String,
        countryCode: String,
        phone: String,
        company: String,
        position: String,
        customType: String? = null,
        dept: String? = null,
        salesman: String? = null,
        validStart: Long? = null,
        validEnd: Long? = null,
        validStatus: WhiteListMemberModel.ValidStatus,
        remark: String? = null
    ) : API<WhiteListMemberModel>() {
        override val route: Route = POST("/api/jdy/whitelist/addMember")
        override val parameters: Map<String, Any?> = mapOf(
            "categoryId" to categoryId,
            "name" to name,
            "countryCode" to countryCode,
            "phone" to phone,
            "company" to company,
            "position" to position,
            "customType" to customType,
            "dept" to dept,
            "salesman" to salesman,
            "validStart" to validStart,
            "validEnd" to validEnd,
            "validStatus" to validStatus,
            "remark" to remark
        )
    }

    /**
     * Uses GET with both the new name and the group id; the declared result is a Boolean.
     */
    class UpdateWhiteListGroupName(id: Int, name: String) : API<Boolean>() {
        override val route: Route = GET("/api/jdy/whitelist/modifyCategory")
        override val parameters: Map<String, Any?> =
            mapOf("name" to name, "id" to id)
    }

    /**
     * Mirrors AddWhiteListMember key for key apart from the leading "id". A field added to or
     * renamed in one of these two maps usually needs the same change in the other.
     */
    class UpdateWhiteListMember(
        id: Int,
        name: String,
        countryCode: String,
        phone: String,
        company: String,
        position: String,
        customType: String? = null,
        dept: String? = null,
        salesman: String? = null,
        validStart: Long? = null,
        validEnd: Long? = null,
        validStatus: WhiteListMemberModel.ValidStatus,
        remark: String? = null
    ) : API<Boolean>() {
        override val route: Route = POST("/api/jdy/whitelist/modifyMember")
        override val parameters: Map<String, Any?> = mapOf(
            "id" to id,
            "name" to name,
            "countryCode" to countryCode,
            "phone" to phone,
            "company" to company,
            "position" to position,
            "customType" to customType,
            "dept" to dept,
            "salesman" to salesman,
            "validStart" to validStart,
            "validEnd" to validEnd,
            "validStatus" to validStatus,
            "remark" to remark
        )
    }

    /**
     * Setting requestType to Upload together with file makes this a file upload instead of a
     * parameter request. The path is wrapped in PrivacyFile, and the file is attached under the
     * part name "file" when the object is built. No parameters map is set.
     */
    class UploadFile(filePath: String) : API<UploadResultModel>() {
        override val route = POST("/api/jdy/upload/file")
        override val requestType: RequestType = RequestType.Upload

        override val file: FileDataPart = FileDataPart(PrivacyFile(filePath), "file")
    }

    /**
     * Has the same upload shape as UploadFile, with the file under the part name "file", but uses
     * a different path and is declared to return a NameCardModel.
     */
    class RecogniseNameCard(filePath: String) : API<NameCardModel>() {
        override val route = POST("/api/jdy/name-card/analysis/v1")
        override val requestType: RequestType = RequestType.Upload

        override val file: FileDataPart = FileDataPart(PrivacyFile(filePath), "file")
    }

    /**
     * The argument newUrl is sent under the key "avatarUrl".
     */
    class UpdateAvatar(newUrl: String) : API<Unit>() {
        override val route = POST("/api/jdy/avatar/update")
        override val parameters: Map<String, String> = mapOf(
            "avatarUrl" to newUrl
        )
    }

    /**
     * All six keys are always present. The filters channelId, companyType, conferenceForm and
     * conferenceType are nullable, and limit defaults to null, so leaving any of them out still
     * sends the key with a null value.
     */
    class GetDiscoveryList(
        channelId: String?,
        page: Int,
        companyType: String?,
        conferenceForm: String?,
        conferenceType: String?,
        limit: Int? = null
    ) : API<RoadshowInfoModel>() {
        override val route = GET("/api/jdy/discovery/conference/v2")
        override val parameters: Map<String, Any?>? =
            mapOf(
                "channelId" to channelId,
                "page" to page,
                "companyType" to companyType,
                "conferenceForm" to conferenceForm,
                "conferenceType" to conferenceType,
                "limit" to limit
            )
    }

    /**
     * Uses PUT; the id argument is sent as "recordId" together with the required note.
     */
    class SubmitMeetingRecordApply(id: Int, note: String) : API<MeetingApplyResultMode>() {
        override val route = PUT("/api/jdy/conference/record/apply/v1")
        override val parameters: Map<String, Any?>? = mapOf("recordId" to id, "note" to note)
    }

    /**
     * The whole subtitle list is stored under the single key "subtitles", so the map's value type
     * is the list type itself.
     */
    class SubmitMeetingSubtitle(
        subtitles: List<MeetingSubtitleModel>
    ) : API<Boolean>() {
        override val route = PUT("/api/jdy/conference/record/subtitle/v1")
        override val parameters: Map<String, List<MeetingSubtitleModel>>? =
            mapOf("subtitles" to subtitles)
    }

    /**
     * password defaults to null and is then sent as a null-valued key next to recordId.
     */
    class GetMeetingRecordDetail(recordId: Int, password: String? = null) : API<MeetingRecordDetailModel>() {
        override val route = GET("/api/jdy/conference/record/detail/v1")
        override val parameters: Map<String, Any?>? =
            mapOf("recordId" to recordId, "password" to password)
    }

    /**
     * permissionType is placed as the enum value, not its name. It and password may be null while
     * isShare is still sent.
     */
    class SubmitRecordSharePermission(
        recordId: Int,
        isShare: Boolean,
        permissionType: MeetingPermissionType?,
        password: String?
    ) : API<Boolean>() {
        override val route = PUT("/api/jdy/conference/record/share/v1")
        override val parameters: Map<String, Any?>? = mapOf(
            "recordId" to recordId,
            "isShare" to isShare,
            "permissionType" to permissionType,
            "password" to password
        )
    }

    /**
     * The same path is used with POST by SubmitMeetingRecordPermission; this GET variant reads one
     * application by its applicationId.
     */
    class GetMeetingRecordApplyInfo(applicationId: Int) : API<MeetingRecordApplyInfoModel>() {
        override val route = GET("/api/jdy/conference/record/audit/v1")
        override val parameters: Map<String, Int>? =
            mapOf("applicationId" to applicationId)
    }

    /**
     * The id argument is sent as "applicationId". The path matches the PUT used by
     * SubmitMeetingRecordApply, and the result type matches that class too.
     */
    class GetMeetingRecordApplyResult(id: Int) : API<MeetingApplyResultMode>() {
        override val route = GET("/api/jdy/conference/record/apply/v1")
        override val parameters: Map<String, Int>? =
            mapOf("applicationId" to id)
    }

    /**
     * Posts to the audit path read by GetMeetingRecordApplyInfo. The status is sent as its
     * InvestorState name.
     */
    class SubmitMeetingRecordPermission(
        id: Int,
        status: ResearchUserInfo.InvestorState
    ) : API<Boolean>() {
        override val route = POST("/api/jdy/conference/record/audit/v1")
        override val parameters: Map<String, Any?>? =
            mapOf("applicationId" to id, "status" to status.name)
    }

    /**
     * The conferenceId is the only parameter; the answer is a CheckInWhiteListResult.
     */
    class CheckIsInWhiteList(conferenceId: Int) : API<CheckInWhiteListResult>() {
        override val route = GET("/api/jdy/whitelist/checkInConferenceWhitelist")
        override val parameters: Map<String, Int>? =
            mapOf("conferenceId" to conferenceId)
    }

    /**
     * The form is sent as its enum name under "form".
     */
    class GetDiscoveryHomeData(form: DiscoveryType) : API<List<FeedsFlowStringModel>>() {
        override val route = GET("/api/jdy/discovery/contents/v2")
        override val parameters: Map<String, String>? =
            mapOf("form" to form.name)
    }

    /**
     * Takes no parameters; returns the tab model.
     */
    class GetDiscoveryChannels : API<DiscoveryTabModel>() {
        override val route = GET("/api/jdy/channels/v1")
    }

    /**
     * The page number is the only parameter.
     */
    class GetMeetingRecordList(page: Int) : API<MeetingRecordListModel>() {
        override val route = GET("/api/jdy/conference/record/v1")
        override val parameters: Map<String, Int>? =
            mapOf("page" to page)
    }

    /**
     * The route is chosen once, at construction. A null type gives "/api/jdy/searchBox/v2".
     * Otherwise the type's string form is inserted into the path, so a type whose string is "X"
     * gives "/api/jdy/searchBox/X/keyword/v2". The parameters are the same in both cases, and the
     * defaults are keyword "", page 1 and count 20.
     */
    class Search(
        keyword: String = "",
        type: SearchType? = null,
        page: Int = 1,
        count: Int = 20
    ) : API<SearchResultModel>() {
        override val route = if (type == null) {
            GET("/api/jdy/searchBox/v2")
        } else {
            GET("/api/jdy/searchBox/${type}/keyword/v2")
        }

        override val parameters: Map<String, Any?>? =
            mapOf(
                "keyword" to keyword,
                "page" to page,
                "count" to count
            )
    }

    /**
     * Both values are nullable and are sent as keys even when null.
     */
    class CheckInviteCode(conferenceId: Int?, invitationCode: String?) : API<InvitationResultModel>() {
        override val route = GET("/api/jdy/conference/validInvitationCode")
        override val parameters: Map<String, Any?>? =
            mapOf(
                "conferenceId" to conferenceId,
                "invitationCode" to invitationCode
            )
    }

    /**
     * The type is sent as its enum name under "type" beside the page number.
     */
    class GetMyLiveList(page: Int, type: DiscoveryType) : API<MyLiveListModel>() {
        override val route = GET("/api/jdy/conference/begin-live/v1")
        override val parameters: Map<String, Any?>? =
            mapOf("page" to page, "type" to type.name)
    }

    /**
     * A null id is still sent, as {"id": null}; the reply is a Boolean.
     */
    class RequestRoadshowAppoint(id: Int?) : API<Boolean>() {
        override val route = GET("/api/jdy/conferenceAppointment/appoint")
        override val parameters: Map<String, Int?>? =
            mapOf("id" to id)
    }

    /**
     * Has a route only and no parameters.
     */
    class LoginTimeout : API<Unit>() {
        override val route = GET("/api/jdy/user/login/timeout/v1")
    }

    /**
     * companyStaffExpected is placed in the map as a list, and researchTime as a Long. The reply
     * is declared as an Int.
     */
    class StartResearch(
        companyId: Int,
        communicationForm: String,
        authLevel: String,
        researchTime: Long,
        researchSubject: String,
        companyStaffExpected: List<String>
    ) : API<Int>() {
        override val route = POST("/api/jdy/research/apply")
        override val parameters: Map<String, Any?>? = mapOf(
            "companyId" to companyId,
            "communicationForm" to communicationForm,
            "authLevel" to authLevel,
            "researchTime" to researchTime,
            "researchSubject" to researchSubject,
            "companyStaffExpected" to companyStaffExpected
        )
    }

    /**
     * canPlayBack is mapped to a number, 1 for true and 2 for false. The optional pdf is split
     * into "conferenceFileName" and "conferenceFilePath", and both are null when pdf is null. The
     * lecturer list is sent under "speakerInfo".
     */
    class StartRoadShow(
        communicationForm: String,
        authLevel: String,
        canPlayBack: Boolean,
        conferenceType: String,
        conferenceTitle: String,
        startTime: Long,
        endTime: Long,
        invitationCode: String? = null,
        lecturer: List<RoadshowDetailModel.SpeakInfo>? = null,
        pdf: RoadShowFile? = null,
        institutionTypeExpected: List<String>? = null,
        whitelistCategoryId: Int? = null,
        institutionNumExpected: String? = null
    ) : API<Int>() {
        override val route = POST("/api/jdy/roadshow/apply")
        override val parameters: Map<String, Any?>? = mapOf(
            "communicationForm" to communicationForm,
            "authLevel" to authLevel,
            "playbackAbility" to if (canPlayBack) 1 else 2,
            "conferenceType" to conferenceType,
            "conferenceTitle" to conferenceTitle,
            "startTime" to startTime,
            "endTime" to endTime,
            "speakerInfo" to lecturer,
            "invitationCode" to invitationCode,
            "conferenceFileName" to pdf?.name,
            "conferenceFilePath" to pdf?.url,
            "institutionTypeExpected" to institutionTypeExpected,
            "whitelistCategoryId" to whitelistCategoryId,
            "institutionNumExpected" to institutionNumExpected
        )
    }

    /**
     * Shares the 1/2 playbackAbility mapping with StartRoadShow but renames several keys.
     * communicationForm is a list under "communicationFormList", institutionTypeExpected goes
     * under "inviteInvitationInvestorsIds", brokerageAnalysts under "inviteBrokerageAnalystsIds"
     * and roadshowTarget under "companyId". The invitationCode and whitelist keys are not sent.
     */
    class SubmitStartRoadShow(
        communicationForm: List<String>?,
        authLevel: String,
        canPlayBack: Boolean,
        conferenceType: String,
        conferenceTitle: String,
        startTime: Long,
        endTime: Long,
        lecturer: List<RoadshowDetailModel.SpeakInfo>? = null,
        pdf: RoadShowFile? = null,
        institutionTypeExpected: List<Int>? = null,
        brokerageAnalysts: List<Int>? = null,
        roadshowTarget:Int? = null
    ) : API<Int>() {
        override val route = POST("/api/jdy/roadshow/apply/v2")
        override val parameters: Map<String, Any?>? = mapOf(
            "communicationFormList" to communicationForm,
            "authLevel" to authLevel,
            "playbackAbility" to if (canPlayBack) 1 else 2,
            "conferenceType" to conferenceType,
            "conferenceTitle" to conferenceTitle,
            "startTime" to startTime,
            "endTime" to endTime,
            "speakerInfo" to lecturer,
            "conferenceFileName" to pdf?.name,
            "conferenceFilePath" to pdf?.url,
            "inviteInvitationInvestorsIds" to institutionTypeExpected,
            "inviteBrokerageAnalystsIds" to brokerageAnalysts,
            "companyId" to roadshowTarget
        )
    }

    /**
     * The token argument is sent under the key "accessToken".
     */
    class PhoneNumberAuth(token: String) : API<ResearchUserInfo>() {
        override val route = POST("/api/jdy/user/get-mobile/v1")
        override val parameters: Map<String, String> = mapOf(
            "accessToken" to token
        )
    }

    /**
     * Open base for the three verification variants below. The captcha is sent under "phoneCode".
     * All fifteen keys are always present, and any optional argument a subclass does not pass
     * stays null. Only identity distinguishes the variants on the wire, together with which keys
     * they fill.
     */
    open class UserVerification(
        countryCode: String,
        phone: String,
        captcha: String,
        name: String? = null,
        avatar: String? = null,
        nameCardUrl: String? = null,
        companyName: String? = null,
        position: String? = null,
        customPosition: String? = null,
        market: String? = null,
        institutionType: String? = null,
        identity: String,
        practiceNumber: String? = null,
        researchIndustry: String? = null,
        researchInstitution: String? = null
    ) : API<Unit>() {
        override val route = POST("/api/jdy/user/application/v1")
        override val parameters: Map<String, String?> = mapOf(
            "countryCode" to countryCode,
            "phone" to phone,
            "phoneCode" to captcha,
            "name" to name,
            "nameCardUrl" to nameCardUrl,
            "companyName" to companyName,
            "position" to position,
            "customPosition" to customPosition,
            "market" to market,
            "institutionType" to institutionType,
            "avatar" to avatar,
            "identity" to identity,
            "practiceNumber" to practiceNumber,
            "researchIndustry" to researchIndustry,
            "researchInstitution" to researchInstitution
        )
    }

    /**
     * Fixes identity to "BROKERAGE_ANALYST". The position argument is passed as customPosition, so
     * the "position" key itself is null. companyName, market and institutionType are not passed
     * and stay null.
     */
    class AnalyserUserVerification(
        countryCode: String,
        phone: String,
        captcha: String,
        name: String? = null,
        avatar: String? = null,
        nameCardUrl: String? = null,
        position: String? = null,
        practiceNumber: String? = null,
        researchIndustry: String? = null,
        researchInstitution: String? = null
    ) : UserVerification(countryCode, phone, captcha, name, avatar, nameCardUrl, identity = "BROKERAGE_ANALYST", customPosition = position, practiceNumber = practiceNumber, researchIndustry = researchIndustry, researchInstitution = researchInstitution)

    /**
     * The positional arguments follow the parent's order through market, so each lands on the key
     * of the same name. identity is fixed to "COMPANY", and practiceNumber, researchIndustry,
     * researchInstitution and institutionType remain null.
     */
    class CompanyUserVerification(
        countryCode: String,
        phone: String,
        captcha: String,
        name: String? = null,
        avatar: String? = null,
        nameCardUrl: String? = null,
        companyName: String? = null,
        position: String? = null,
        customPosition: String? = null,
        market: String? = null
    ) : UserVerification(countryCode, phone, captcha, name, avatar, nameCardUrl, companyName, position, customPosition, market, identity = "COMPANY")

    /**
     * companyName is positional, position is passed as customPosition (leaving "position" null),
     * and institutionType is named. identity is fixed to "INSTITUTION".
     */
    class InstitutionUserVerification(
        countryCode: String,
        phone: String,
        captcha: String,
        name: String? = null,
        avatar: String? = null,
        nameCardUrl: String? = null,
        companyName: String? = null,
        position: String? = null,
        institutionType: String? = null
    ) : UserVerification(countryCode, phone, captcha, name, avatar, nameCardUrl, companyName, customPosition = position, institutionType = institutionType, identity = "INSTITUTION")

    /**
     * Uses GET on the path that UserVerification posts to, and has no parameters.
     */
    class GetUserVerificationInfo : API<UserVerificationInfoModel>() {
        override val route = GET("/api/jdy/user/application/v1")
    }

    class GetSearchUserList(
        type: String,
        industry: String?,
        keyword: String?,
        page: Int
    ) : API<List<UserDetailInfo>>() {
        /**
         * The type is inserted into the path, so type "X" gives "/api/jdy/user/identity/X/v1";
         * only industry, keyword and page go as parameters.
         */
        override val route = GET("/api/jdy/user/identity/${type}/v1")
        override val parameters: Map<String, Any?>? = mapOf(
            "industry" to industry,
            "keyword" to keyword,
            "page" to page
        )
    }

    /**
     * userId may be null; form is sent as its enum name.
     */
    class GetUserDetailList(
        userId: Int?,
        form: DiscoveryType,
        page: Int
    ) : API<CompanyRoadshowInfoModel>() {
        override val route = GET("/api/jdy/conference/user/detail/v1")
        override val parameters: Map<String, Any?>? = mapOf(
            "userId" to userId,
            "form" to form.name,
            "page" to page
        )
    }

    class GetCompanyDetailList(
        identity: String?,
        identityId: Int?,
        page: Int,
        form: DiscoveryType
    ) : API<CompanyRoadshowInfoModel>() {
        /**
         * The identity is inserted into the path, and a null identity becomes the text "null"
         * through the string template. identityId and form are wrapped together in a DataParam
         * under "data", while page stays a top-level key.
         */
        override val route = POST("/api/jdy/conference/$identity/v2")
        override val parameters: Map<String, Any?>? = mapOf(
            "page" to page,
            "data" to CompanyInstitutionDetailModel.DataParam(identityId, form)
        )
    }

    /**
     * The id is the only parameter; the reply is a RoadshowDetailModel.
     */
    class GetRoadshowDetailInfo(id: Int) : API<RoadshowDetailModel>() {
        override val route = GET("/api/jdy/conference/playDetail/v2")
        override val parameters: Map<String, Int> = mapOf(
            "id" to id
        )
    }

    /**
     * Returns the same model type as GetRoadshowDetailInfo, but from a different path keyed by
     * conferenceId.
     */
    class GetAssistantShareInfo(conferenceId: Int) : API<RoadshowDetailModel>() {
        override val route = GET("/api/jdy/conferenceShare/open/v2")
        override val parameters: Map<String, Int> = mapOf(
            "conferenceId" to conferenceId
        )
    }

    class GetAssistantRecord(
        type: DiscoveryType,
        timestamp: Long?,
        status: ResearchUserInfo.InvestorState?
    ) : API<AssistantListModel>() {
        /**
         * The when has no else branch, so these two branches must cover every DiscoveryType value
         * for the code to compile; adding a value needs a path here.
         */
        override val route = when (type) {
            DiscoveryType.RESEARCH -> GET("/api/jdy/research/history")
            DiscoveryType.ROADSHOW -> GET("/api/jdy/roadshow/history")
        }

        /**
         * The timestamp is sent under "index". status is placed as the enum value and may be null.
         * The page size is fixed at 20 through "limit".
         */
        override val parameters: Map<String, Any?>? = mapOf(
            "index" to timestamp,
            "status" to status,
            "limit" to 20
        )
    }

    /**
     * The id argument is sent as "categoryId".
     */
    class GetWhiteListMembers(id: Int) : API<List<WhiteListMemberModel>>() {
        override val route: Route = GET("/api/jdy/whitelist/listMemberByCategoryId")
        override val parameters: Map<String, Int>? =
            mapOf("categoryId" to id)
    }

    /**
     * Looks up a single member by its id.
     */
    class GetWhiteListMember(id: Int) : API<WhiteListMemberModel>() {
        override val route: Route = GET("/api/jdy/whitelist/getMemberById")
        override val parameters: Map<String, Int>? =
            mapOf("id" to id)
    }

    /**
     * The meetingId is part of the path, and no parameters are set.
     */
    class GetNotWhiteListMeetingIntroPic(meetingId: Int) : API<MeetingIntroPicModel>() {
        override val route = GET("/api/jdy/whitelist/salesContactPicUrl/${meetingId}/v1")
    }

    /**
     * Builds its path the same way as GetNotWhiteListMeetingIntroPic, but is declared to return a
     * list of WhiteListMemberModel.
     */
    class GetSalesmanPicture(conferenceId: Int) : API<List<WhiteListMemberModel>>() {
        override val route: Route = GET("/api/jdy/whitelist/salesContactPicUrl/${conferenceId}/v1")
    }

    /**
     * The id list is sent under "data"; an empty list is still sent as an empty list rather than
     * omitted.
     */
    class DeleteWhiteListMember(ids: List<Int>) : API<Boolean>() {
        override val route: Route = POST("/api/jdy/whitelist/deleteMember")
        override val parameters: Map<String, List<Int>> =
            mapOf("data" to ids)
    }

    /**
     * Has the same shape as DeleteWhiteListMember: the ids go under "data" and the reply is a
     * Boolean.
     */
    class DeleteWhiteListGroups(ids: List<Int>) : API<Boolean>() {
        override val route: Route = POST("/api/jdy/whitelist/deleteCategory")
        override val parameters: Map<String, List<Int>> =
            mapOf("data" to ids)
    }

    /**
     * A null id is sent as a null-valued "id" key.
     */
    class GetRoadshowAppointedUserList(id: Int?) : API<List<UserDetailInfo>>() {
        override val route = GET("/api/jdy/conferenceAppointment/appointedUser/v2")
        override val parameters: Map<String, Int?> =
            mapOf("id" to id)
    }

    /**
     * Uses the same nullable id handling as GetRoadshowAppointedUserList, but its reply is a
     * Boolean.
     */
    class GetUserAppointedStatus(id: Int?) : API<Boolean>() {
        override val route = GET("/api/jdy/conferenceAppointment/isUserAppointed")
        override val parameters: Map<String, Int?> =
            mapOf("id" to id)
    }

    /**
     * Has no parameters; the reply is declared as NimLoginInfo.
     */
    class GetLiveNimInfo : API<NimLoginInfo>() {
        override val route = GET("/api/jdy/user/nim-info/v1")
    }

    /**
     * The meetingId argument is sent as "conferenceId".
     */
    class GetContactList(meetingId: Int) : API<ContactListModel>() {
        override val route = GET("/api/jdy/contact-people")
        override val parameters: Map<String, Int>? = mapOf(
            "conferenceId" to meetingId
        )
    }

    /**
     * Sends the same method, path and parameter as UploadWatchRecord; only the explicit Route type
     * on route differs.
     */
    class AddWatchMeetingRecord(conferenceId: Int) : API<Unit>() {
        override val route: Route = POST("/api/jdy/user/view-history/v1")
        override val parameters: Map<String, Int>? = mapOf(
            "conferenceId" to conferenceId
        )
    }

    /**
     * The conferenceId is posted to the view-history path.
     */
    class UploadWatchRecord(conferenceId: Int) : API<Unit>() {
        override val route = POST("/api/jdy/user/view-history/v1")
        override val parameters: Map<String, Int>? = mapOf(
            "conferenceId" to conferenceId
        )
    }

    /**
     * Both ids are required Ints.
     */
    class UploadMeetingViewer(userId: Int, conferenceId: Int) : API<Unit>() {
        override val route = POST("/api/jdy/viewer/add")
        override val parameters: Map<String, Int> = mapOf(
            "conferenceId" to conferenceId,
            "userId" to userId
        )
    }

    /**
     * The meetingId argument is sent as "conferenceId" together with the sessionId string.
     */
    class MeetingHeartbeat(
        meetingId: Int,
        sessionId: String,
    ) : API<Unit>() {
        override val route = POST("/api/jdy/heartbeat/conference")
        override val parameters: Map<String, Any?>? =
            mapOf("conferenceId" to meetingId, "sessionId" to sessionId)
        /**
         * Replaces the inherited encoding with URL encoding for these two values;
         * DeleteMeetingRecord overrides it the other way, with JSON.
         */
        override val parameterEncoding: TargetType.ParameterEncoding = ParameterEncoding.URL
    }

    /**
     * Uses GET on the path that AddWatchMeetingRecord posts to; the nullable timestamp is the only
     * parameter.
     */
    class GetViewingHistory(timestamp: Long?) : API<List<ResearchFeedsFlowBasicModel>>() {
        override val route: Route = GET("/api/jdy/user/view-history/v1")
        override val parameters: Map<String, Long?>? =
            mapOf("timestamp" to timestamp)
    }

    /**
     * Has a route only and no parameters.
     */
    class CheckHwmUser : API<Unit>() {
        override val route = GET("/api/jdy/huaweiCloud/addConferenceCallback/v1")
    }

    class GetInvited2AttendInfo(form: DiscoveryType, page: Int) :
        API<AssistantInvitationList>() {
        /**
         * The form's string form is inserted into the path; page is sent with a fixed pageSize of
         * 20.
         */
        override val route = POST("/api/jdy/conference/user/reservation/${form}/v2")
        override val parameters: Map<String, Int>? = mapOf("page" to page, "pageSize" to 20)
    }

    class GetModuleContent(type: ModuleType? = null) : API<List<ModuleModel>>() {
        override val route = GET("/api/jdy/dict/listByType/v1")
        /**
         * With the default null type the map is {"type": null}; otherwise the enum name is sent.
         */
        override val parameters: Map<String, String?>? = mapOf("type" to type?.name)
    }

    /**
     * Unlike most classes here, id is kept as a public property, so callers can read it back from
     * the request object.
     */
    class GetStartRoadShowResult(val id: Int) : API<StartRoadshowResultModel>() {
        override val route: Route = GET("/api/jdy/roadshow/getById")
        override val parameters: Map<String, Int>? = mapOf("id" to id)
    }

    /**
     * Mirrors GetStartRoadShowResult for research applications, and also exposes id.
     */
    class GetStartResearchResult(val id: Int) : API<StartResearchResultModel>() {
        override val route: Route = GET("/api/jdy/research/getById")
        override val parameters: Map<String, Int>? = mapOf("id" to id)
    }

    /**
     * platform is fixed to "Android", and version is read from PackageInfoUtil once, when the
     * object is built.
     */
    class Feedback(advice: String) : API<Boolean>() {
        override val route = POST("/api/jdy/advice/add/v2")
        override val parameters: Map<String, String?>? =
            mapOf(
                "advice" to advice,
                "platform" to "Android",
                "version" to PackageInfoUtil.versionName
            )
    }

    /**
     * The id is inserted into the path, and no parameters are set.
     */
    class CheckMyLiveStatus(id: Int) : API<Unit>() {
        override val route = GET("/api/jdy/conference/enter-live-check/${id}/v1")
    }

    class GetLatestChatMessage(conferenceId: Int, latestId: String) :
        API<List<RoadshowChatMsgModel>>() {
        /**
         * Both conferenceId and latestId are part of the path; no parameters are set.
         */
        override val route = GET("/api/jdy/comment/$conferenceId/${latestId}/v1")
    }

    class GetRoadshowChatList(conferenceId: Int?, timestamp: Long?) :
        API<List<RoadshowChatMsgModel>>() {
        /**
         * A null conferenceId becomes the text "null" in the path through the string template;
         * timestamp is a parameter and may be null.
         */
        override val route = GET("/api/jdy/comment/${conferenceId}/v1")
        override val parameters: Map<String, Long?>? =
            mapOf("timestamp" to timestamp)
    }

    /**
     * conferenceId is nullable and sent as a parameter, unlike GetRoadshowChatList, which puts it
     * in the path.
     */
    class SendRoadshowMessage(conferenceId: Int?, content: String) : API<Unit>() {
        override val route = POST("/api/jdy/comment/v1")
        override val parameters: Map<String, Any?>? =
            mapOf("conferenceId" to conferenceId, "content" to content)
    }

    class RoadshowChatAddress(roomId: String, account: String) :
        API<ChatRoomAddressModel>() {
        /**
         * The account argument is sent under "accId".
         */
        override val route = GET("/api/jdy/chatroom/v1")
        override val parameters: Map<String, String>? =
            mapOf("roomId" to roomId, "accId" to account)
    }

    class RoadshowChatRoomFeedback(
        roomId: String,
        messageId: String,
        content: String,
        reason: String,
        nimUserId: String
    ) : API<Unit>() {
        /**
         * All five values are required strings and are sent under keys of the same name.
         */
        override val route = POST("/api/jdy/report/v1")
        override val parameters: Map<String, String>? = mapOf(
            "reason" to reason,
            "messageId" to messageId,
            "content" to content,
            "nimUserId" to nimUserId,
            "roomId" to roomId
        )
    }

    class CheckChatMessage(
        content: String
    ) : API<Unit>(){
        /**
         * Posts the content alone; the reply is declared as Unit.
         */
        override val route = POST("/api/jdy/comment/check/msg/v1")
        override val parameters: Map<String, String>? =
            mapOf("content" to content)
    }

    class CollectRoadshow(conferenceId: Int?) : API<Boolean>() {
        /**
         * Adds a collection by POST with conferenceId as a parameter; CancelCollectRoadshow
         * removes one with DELETE and puts the id in the path.
         */
        override val route = POST("/api/jdy/collections/meetings/v1")
        override val parameters: Map<String, Int?>? =
            mapOf("conferenceId" to conferenceId)
    }

    class CancelCollectRoadshow(conferenceId: Int?) : API<Boolean>() {
        /**
         * A null conferenceId becomes the text "null" in the path, and no parameters are set.
         */
        override val route = DELETE("/api/jdy/collections/meetings/${conferenceId}/v1")
    }

    class GetRoadshowViewerList(conferenceId: Int?) : API<List<UserDetailInfo>>() {
        /**
         * The nullable conferenceId is inserted into the path the same way as in
         * CancelCollectRoadshow.
         */
        override val route = GET("/api/jdy/viewer/list/${conferenceId}/v2")
    }

    class GetHwMeetingLoginInfo() : API<HwMeetingLoginInfo>() {
        /**
         * Has no parameters; the reply is declared as HwMeetingLoginInfo.
         */
        override val route = GET("/api/jdy/huaweiCloud/signature")
    }

    class DeleteMeetingRecord(list: List<Int>) : API<Boolean>() {
        override val route = DELETE("/api/jdy/conference/record/delete/v1")
        /**
         * Overrides the encoding with JSON, so the "recordIds" list is carried with the DELETE.
         */
        override val parameterEncoding: TargetType.ParameterEncoding = ParameterEncoding.JSON
        override val parameters: Map<String, List<Int>> = mapOf(
            "recordIds" to list
        )
    }

    class AbandonAccount(captcha: String) : API<Unit>() {
        /**
         * Milliseconds are divided down to whole seconds, so 1,234,567 ms gives 1234. The value is
         * computed once per object, so the timestamp that is sent and the one mixed into the sign
         * are the same. For example, token "t", captcha "5678" and timestamp 1234 give the hashed
         * text "t56781234".
         */
        private val currentTimestamp = System.currentTimeMillis() / 1000
        override val route = DELETE("/api/jdy/user/destroy/v1")

        // sign is the SHA-1 of token + captcha + timestamp, null when no user token is available
        override val parameters: Map<String, Any?>? = mapOf(
            "code" to captcha,
            "timestamp" to currentTimestamp,
            "sign" to GuruNetwork.userDelegate?.token?.plus(captcha)?.plus(currentTimestamp)
                ?.toHashString(HashAlgorithm.SHA_1)
        )
    }
}
