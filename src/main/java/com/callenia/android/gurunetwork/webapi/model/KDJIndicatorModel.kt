/*
 * Serializable KDJ indicator periods; each field defaults to null, so JSON with omitted keys still
 * decodes.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class KDJIndicatorModel(
    var timePeriod: Int? = null,
    var signalPeriod1: Int? = null,
    var signalPeriod2: Int? = null,
)
