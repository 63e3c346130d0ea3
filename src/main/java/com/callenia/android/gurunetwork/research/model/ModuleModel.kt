/*
 * Serializable holder of three optional strings, each null when absent from input.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
data class ModuleModel(
    val type: String? = null,
    val code: String? = null,
    val value: String? = null
)
