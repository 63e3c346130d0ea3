/*
 * Purchase result lists; both lists and their individual elements may be null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class VipPurchaseResult(
    val rightList: List<VipPurchaseResultEquity?>? = null,
    val pictures: List<String?>? = null,
)
