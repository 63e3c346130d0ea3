/*
 * Serializable holder for three optional SAR indicator integers; any key missing from the input
 * stays null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SARIndicatorModel(
    var timePeriod : Int? = null,
    var step: Int? = null,
    var maximum: Int? = null,
)
