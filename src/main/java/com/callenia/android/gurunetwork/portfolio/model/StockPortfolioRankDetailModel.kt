/*
 * Carries one portfolio record with user details, sequence, ratio and creation time as a
 * kotlinx-serializable data class.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding input that omits a key leaves that property null
 * instead of failing.
 */
@Serializable
data class StockPortfolioRankDetailModel(
    val portfolioName: String? = null,
    val portfolioCode: String? = null,
    val userAvatar: String? = null,
    val userId: Int? = null,
    val sequence: Int? = null,
    val ratio: Double? = null,
    val userName: String? = null,
    val createTime: Long? = null
)
