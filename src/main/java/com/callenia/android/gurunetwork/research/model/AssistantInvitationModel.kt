/*
 * Holds one assistant invitation's details (status, form, schedule, speakers, organization, users,
 * codes) as a kotlinx.serialization data class.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when any key is missing and that field
 * stays null; callers must null-check each field.
 */
@Serializable
data class AssistantInvitationModel(
    val id: Int? = null,
    val title: String? = null,
    val coverUrl: String? = null,
    val liveStatus: RoadshowState? = null,
    val form: DiscoveryType? = null,
    val communicationForm: RoadshowForm? = null,
    val createTime: Long? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val summary: String? = null,
    val invitationCode: String? = null,
    val speakerInfos: List<RoadshowDetailModel.SpeakInfo>? = null,
    val organization: OrganizationModel? = null,
    val user: UserDetailInfo? = null,
    val qrCode: String? = null,
    val vmrId: String? = null,
    val conferenceUser: UserDetailInfo? = null,
    val companyName: String? = null,
)
