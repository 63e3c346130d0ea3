/*
 * Data holder for optional VIP info, icon and start and end timestamps.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode without error.
 */
@Serializable
data class VipValidModel(
    val info: String? = null,
    val icon: String? = null,
    val startTimestamp: Long? = null,
    val endTimestamp: Long? = null
)
