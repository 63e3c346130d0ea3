/*
 * Holds one event record, including its attached stocks, as a value that kotlinx.serialization can
 * encode and decode.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that lacks any key still decodes.
 */
@Serializable
data class Event(
    val content: String? = null,
    val createDate: Long? = null,
    val id: Int? = null,
    val lastUpdateDate: Long? = null,
    val stocks: List<Stocks>? = null,
    val title: String? = null,
    val type: Int? = null,
    val typeName: String? = null
)
