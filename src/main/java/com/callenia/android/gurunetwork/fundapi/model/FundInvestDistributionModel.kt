/*
 * Holds a fund's asset breakdown as decoded by kotlinx.serialization: a total value, plus a value
 * and a share for each of five asset classes.
 */
package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload that lacks any of these keys still decodes.
 */
@Serializable
data class FundInvestDistributionModel(
    val totalAssetValue: Float? = null,

    val stockAssetValue: Float? = null,
    val stockAssetShare: Float? = null,

    val bondAssetValue: Float? = null,
    val bondAssetShare: Float? = null,

    val fundAssetValue: Float? = null,
    val fundAssetShare: Float? = null,

    val cashAssetValue: Float? = null,
    val cashAssetShare: Float? = null,

    val otherAssetValue: Float? = null,
    val otherAssetShare: Float? = null,
)
