/*
 * Holds one equity item of a VIP purchase result for serialization.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Null defaults make every key optional when decoding.
 */
@Serializable
data class VipPurchaseResultEquity(
    val imageUrl: String? = null,
    val link: String? = null,
    val name: String? = null,
    val summary: String? = null,
)
