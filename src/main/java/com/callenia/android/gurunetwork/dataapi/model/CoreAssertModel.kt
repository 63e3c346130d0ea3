/*
 * Serializable container pairing an optional timestamp with an optional CoreAssertStock list.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let kotlinx.serialization decode input that omits either field.
 */
@Serializable
data class CoreAssertModel(
    val timestamp: Long? = null,
    val list: List<CoreAssertStock>? = null
)
