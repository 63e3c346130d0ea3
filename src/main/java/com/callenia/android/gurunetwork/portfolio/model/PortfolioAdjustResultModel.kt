/*
 * Serializable portfolio-adjust result; the code and the timestamp both default to null when
 * absent.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class PortfolioAdjustResultModel(
    val portfolioCode: String? = null,
    val timestamp: Long? = null,
)
