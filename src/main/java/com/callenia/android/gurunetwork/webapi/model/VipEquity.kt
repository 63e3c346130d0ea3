/*
 * Serializable VIP equity item whose fields all default to null, so missing JSON keys still
 * decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class VipEquity(
    val id: Int? = null,
    val icon: String? = null,
    val route: String? = null,
    val title: String? = null
)
