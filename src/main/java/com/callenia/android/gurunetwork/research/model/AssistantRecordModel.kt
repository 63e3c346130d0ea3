/*
 * Holds one assistant record as a kotlinx-serializable value, linking a conference to its
 * communication form, investor and live states, timestamps, invitation code and company name.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that is missing any key still decodes, leaving that
 * property null.
 */
@Serializable
data class AssistantRecordModel(
    val id: Int? = null,
    val conferenceId: Int? = null,
    val conferenceTitle: String? = null,
    val communicationForm: RoadshowForm? = null,
    val status: ResearchUserInfo.InvestorState? = null,
    val liveStatus: RoadshowState? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val createTime: Long? = null,
    val researchTime: Long? = null,
    val invitationCode: String? = null,
    val companyName: String? = null
)
