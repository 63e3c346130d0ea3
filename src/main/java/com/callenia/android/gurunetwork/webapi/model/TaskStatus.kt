/*
 * Immutable task status with TaskBean's fields plus button text; null defaults let missing keys
 * decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class TaskStatus(
    val taskId: Int? = null,
    val completeStatus: Int? = null,
    val buttonToDoText: String? = null,
    val count: Int? = null,
    val targetValue: Int? = null,
)
