/*
 * Serializable reply with only a required status code and message.
 */
package com.callenia.android.gurunetwork.networking

import kotlinx.serialization.Serializable

@Serializable
data class EmptyResponse(
    val statusCode: Int,
    val message: String
)
