/*
 * Carries one roadshow chat message for serialization and supplies the position and custom
 * position to the Position interface.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that lacks any key still decodes.
 */
@Serializable
data class RoadshowChatMsgModel(
    val id: Int? = null,
    val userId: Int? = null,
    val userName: String? = null,
    override val position: String? = null,
    override val customPosition: String? = null,
    val companyName: String? = null,
    val avatar: String? = null,
    val content: String? = null,
    val createTime: Long? = null,
) : Position
