/*
 * Pairs an optional renewal model with a list whose entries may each be null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class VipValidDialogModel(
    val renewal: VipValidModel? = null,
    val effectiveVipList: List<VipValidModel?>? = null
)
