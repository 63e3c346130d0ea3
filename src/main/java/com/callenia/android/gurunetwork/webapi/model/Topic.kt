/*
 * Serializable topic record; every field defaults to null, so absent keys still decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class Topic(
    var topicName: String? = null,
    var topicId: Int? = null,
    var link: String? = null,
)
