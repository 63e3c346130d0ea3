/*
 * Holds the endpoint paths for message center requests: message groups, marking all read,
 * interaction messages and system notifications.
 */
package com.callenia.android.gurukit.messagecenter

data class MessageCenterRequestPath(
    val group: String,
    val cleanUnread: String,
    val interactionMessage: String,
    val systemMessage: String,
) {
    companion object {
        /**
         * Default routes are path-only, with no host part.
         */
        val default = MessageCenterRequestPath(
            group = "/api/messageGroups/v1",
            cleanUnread = "/api/message/markAllRead",
            interactionMessage = "/api/message/v2/interaction",
            systemMessage = "/api/message/v2/notification"
        )
    }
}
