/*
 * Serializable holder of two mutable nullable integers, std and width, both null by default.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class BOLLIndicatorModel(
    var std: Int? = null,
    var width: Int? = null
)
