/*
 * Serializable price data with original price, current price and a month count, each nullable and
 * null by default.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class MemberPrices(
    var originPrice: Int? = null,
    var currentPrice: Int? = null,
    var months: Int? = null,
)
