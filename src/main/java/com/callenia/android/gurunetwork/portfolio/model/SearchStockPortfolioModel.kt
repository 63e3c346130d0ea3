/*
 * Holds one portfolio entry for kotlinx serialization; every field defaults to null, so missing
 * keys still decode.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

/**
 * Followed is the only var, so it can be changed on an instance after decoding.
 */
@Serializable
data class SearchStockPortfolioModel(
    val portfolioCode: String? = null,
    val name: String? = null,
    val desc: String? = null,
    val userId: Int? = null,
    val nameDisp: String? = null,
    var followed: Boolean? = null,
    val userName: String? = null
)
