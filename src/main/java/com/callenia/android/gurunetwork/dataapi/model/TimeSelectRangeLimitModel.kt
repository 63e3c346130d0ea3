/*
 * Serializable trade-date range where either bound may be missing and then decodes as null.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
data class TimeSelectRangeLimitModel(
    val startTradeDateTimestamp: Long? = null,
    val endTradeDateTimestamp: Long? = null,
)
