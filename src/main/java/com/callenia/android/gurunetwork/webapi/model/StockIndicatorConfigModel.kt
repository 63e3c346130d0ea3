/*
 * Serializable immutable record of a config string with its version and update timestamp, all
 * optional.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class StockIndicatorConfigModel(
	val updateTimestamp: Long? = null,
	val version: Int? = null,
	val config: String? = null
)
