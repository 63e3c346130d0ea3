/*
 * Serializable event record whose fields are all nullable and default to null when missing.
 */
package com.callenia.android.gurunetwork.feedsflowmodel.submodels

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

@Serializable
data class IncomingEvent(
    val expectTime: String? = null,
    val link: String? = null,
    val name: String? = null,
    val opportunity: String? = null,
    val stocks: List<GuruStock>? = null
)
