/*
 * Feed item holding a nullable list of UserInfo entries, where any entry may itself be null.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.webapi.model.UserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded polymorphically, this type is tagged "suggestedUsers".
 */
@SerialName("suggestedUsers")
@Serializable
data class SuggestedUsersModel(
    val content: List<UserInfo?>? = null
) : FeedsFlowDataModel();
