/*
 * Describes a conference entry in the research feeds flow; every field is nullable and defaults to
 * null, so absent JSON keys decode to null, and createTime fulfils CreateTimePageable.
 */
package com.callenia.android.gurunetwork.research.model.feedsflow

import com.callenia.android.gurunetwork.research.model.CreateTimePageable
import com.callenia.android.gurunetwork.research.model.OrganizationModel
import com.callenia.android.gurunetwork.research.model.RoadshowState
import com.callenia.android.gurunetwork.research.model.UserDetailInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic serialization, "conference" is the type value that selects this subclass.
 */
@Serializable
@SerialName("conference")
data class ConferenceModel(
    val conferenceId: Int? = null,
    val title: String? = null,
    val coverUrl: String? = null,
    val startTime: Long? = null,
    override val createTime: Long? = null,
    val liveStatus: RoadshowState? = null,
    val user: UserDetailInfo? = null,
    val organization: OrganizationModel? = null,
) : ResearchFeedsFlowModel(), CreateTimePageable
