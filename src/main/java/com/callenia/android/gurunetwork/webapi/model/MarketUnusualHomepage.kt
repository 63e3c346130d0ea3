package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * 异动检测
 */
@Serializable
data class MarketUnusualHomepage(
    val subjectId: Int? = null,
    val subjectName: String? = null,
    val netChange: Double? = null,
    val unusualTimestamp: Long? = null
)
