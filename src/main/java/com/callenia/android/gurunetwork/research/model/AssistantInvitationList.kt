/*
 * Serializable wrapper for a list of invitation records; a missing "records" key decodes to null.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
data class AssistantInvitationList(
    val records: List<AssistantInvitationModel>? = null
)
