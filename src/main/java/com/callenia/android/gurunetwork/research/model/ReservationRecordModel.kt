/*
 * Serializable data holder for one reserved conference: its id, start time, title, cover, form,
 * type, live status, user and organization.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding still succeeds when any key is missing, and that field
 * stays null.
 */
@Serializable
data class ReservationRecordModel(
    val conferenceId: Int? = null,
    val startTime: Long? = null,
    val title: String? = null,
    val coverUrl: String? = null,
    val conferenceForm: String? = null,
    val liveStatus: RoadshowState? = null,
    val conferenceType: String? = null,
    val user: UserDetailInfo? = null,
    val organization: OrganizationModel? = null
)
