package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

/**
 * 组合通知
 */
@Serializable
data class PortfolioNotifyModel(
    val msg: String? = null,
    val timestamp: Long? = null,
)
