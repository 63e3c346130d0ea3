/*
 * Pairs an optional type string with an optional JSON object kept as an undecoded tree.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class FeedsFlowStringModel(
    val type: String? = null,
    val data: JsonObject? = null
)
