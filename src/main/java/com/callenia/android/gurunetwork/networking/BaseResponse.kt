/*
 * Serializable envelope where totalCount and the typed result default to null when missing.
 */
package com.callenia.android.gurunetwork.networking

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<out T : Any>(
    val statusCode: Int,
    val message: String,
    val totalCount: Int? = null,
    val result: T? = null
)
