/*
 * Holds one serializable reading. Any field missing from the input decodes as null.
 */
package com.callenia.android.gurunetwork.ccassapi.model

import kotlinx.serialization.Serializable

@Serializable
data class ChinaForeignCapitalModel(
    val timestamp: Long? = null,
    val chinaCapital: Double? = null,
    val foreignCapital: Double? = null,
)
