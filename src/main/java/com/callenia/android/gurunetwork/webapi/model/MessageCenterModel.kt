package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * One message group of the message center: its name, icon, unread badge, the link it opens and
 * its latest message.
 */
@Serializable
data class MessageCenterModel(
    val name: String? = null,
    val icon: String? = null,
    val badge: String? = null,
    val link: String? = null,
    val latestActivity: LatestActivity? = null
) {
    /**
     * timestamp is in seconds, as Second_timeFormater reads it.
     */
    @Serializable
    data class LatestActivity(
        val title: String? = null,
        val description: String? = null,
        val timestamp: Long? = null
    )
}
