/*
 * Feed item model whose fields all default to null, so JSON missing any of these keys still
 * decodes.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("newUserActivity")
@Serializable
data class NewUsersActivityModel(
    val buttonText: String? = null,
    val coverUrl: String? = null,
    val route: String? = null,
    val claimed: Boolean? = null,
) : FeedsFlowDataModel()
