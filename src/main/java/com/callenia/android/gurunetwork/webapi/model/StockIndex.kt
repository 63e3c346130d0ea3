/*
 * Holds one stock index quote as a serializable class whose properties can be changed after
 * decoding.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any field still decodes.
 */
@Serializable
class StockIndex(
        var market: String? = null,

        var code: String? = null,

        var name: String? = null,

        var price: Double? = null,

        var netChange: Double? = null,

        var category: String? = null,

        var change: Double? = null
)
