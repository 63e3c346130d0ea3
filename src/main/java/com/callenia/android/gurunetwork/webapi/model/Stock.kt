/*
 * A serializable holder pairing a stock's name and code; both fields are nullable and mutable.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class Stock {
    var stockName: String? = null
    var stockCode: String? = null
}
