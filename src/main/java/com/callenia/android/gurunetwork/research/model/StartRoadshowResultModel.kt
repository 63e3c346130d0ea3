/*
 * Carries the response from starting a roadshow, decodable with kotlinx.serialization and passable
 * between Android components as a Parcelable. Every property is nullable and defaults to null, so
 * a key missing from the payload decodes as null rather than failing; speaker and organization
 * lists reuse models defined elsewhere.
 */
package com.callenia.android.gurunetwork.research.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Data class for start roadshow result response.
 */
@Parcelize
@Serializable
data class StartRoadshowResultModel(
    val authLevel: String? = null,
    val communicationForm: String? = null,
    val conferenceFileName: String? = null,
    val conferenceFilePath: String? = null,
    val conferenceTitle: String? = null,
    val conferenceType: String? = null,
    val endTime: Long? = null,
    val id: Int? = null,
    val institutionNumExpected: String? = null,
    val institutionTypeExpected: List<String?>? = null,
    val playbackAbility: Int? = null,
    val speakerInfo: List<RoadshowDetailModel.SpeakInfo?>? = null,
    val startTime: Long? = null,
    val whitelistCategoryId: Int? = null,
    val whitelistName: String? = null,
    val status: Status? = null,
    val failDesc: String? = null,
    val invitationCode: String? = null,
    val communicationFormList: List<String?>? = null,
    val invitationInvestors: List<OrganizationModel?>? = null,
    val brokerageAnalysts: List<OrganizationModel?>? = null
) : Parcelable {

    @Serializable
    enum class Status {
        PENDING,
        APPROVED,
        REJECTED
    }
}
