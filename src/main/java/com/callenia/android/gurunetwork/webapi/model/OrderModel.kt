/*
 * Serializable order holding an id, a goods id and a string-to-string data map, each optional and
 * null by default.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderModel(
    val id: String? = null,
    val goodsId: String? = null,
    val data: Map<String, String>? = null,
)
