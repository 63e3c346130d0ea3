/*
 * Immutable serializable result of four nullable fields that default to null, so decoded input may
 * omit any of them.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class RedeemResultModel(
        val name: String? = null,
        val route: String? = null,
        val code: String? = null,
        val timestamp: Long? = null
)
