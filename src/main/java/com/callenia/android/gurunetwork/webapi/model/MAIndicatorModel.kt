/*
 * Serializable moving-average settings holding a nullable list of per-line settings, null by
 * default.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class MAIndicatorModel(
    var lines: List<MALinesSettingsModel>? = null
)
