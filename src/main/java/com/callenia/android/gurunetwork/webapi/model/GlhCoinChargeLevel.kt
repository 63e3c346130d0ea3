/*
 * Models one coin charge level as a serializable record whose fields are all nullable and default
 * to null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * The defaults let decoding succeed when any property is missing from the input.
 */
@Serializable
data class GlhCoinChargeLevel(
    val amount: Int? = null,
    val currency: String? = null,
    val description: String? = null,
    val id: Int? = null,
    val productId: String? = null,
    val resAmount: Int? = null,
    val resource: String? = null,
    val subject: String? = null
)
