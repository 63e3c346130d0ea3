package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("marketUnusual")
data class MarketUnusual(
    val show: Boolean? = null,
    val isExpand: Boolean? = null
) : FeedsFlowDataModel() {

    // Every instance is treated as equal, regardless of its fields
    override fun equals(other: Any?): Boolean {
        return true
    }

    override fun hashCode(): Int {
        // Constant hash keeps the contract with equals, since all instances compare equal.
        return 1
    }
}
