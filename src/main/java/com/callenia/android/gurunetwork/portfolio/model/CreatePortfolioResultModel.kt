/*
 * Serializable create-portfolio result; every field defaults to null, so keys missing from the
 * input still decode.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

@Serializable
data class CreatePortfolioResultModel(
    val id: Int? = null,
    val name: String? = null,
    val portfolioCode: String? = null,
    val desc: String? = null,
    val promote: ActivityPromoteModel? = null
)
