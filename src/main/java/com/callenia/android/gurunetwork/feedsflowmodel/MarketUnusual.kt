package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("marketUnusual")
data class MarketUnusual(
    val show: Boolean? = null,
    val isExpand: Boolean? = null
) : FeedsFlowDataModel() {

    // Instances are equal when they are of this type and their fields match
    override fun equals(other: Any?): Boolean {
        return other is MarketUnusual && show == other.show && isExpand == other.isExpand
    }

    override fun hashCode(): Int {
        // Constant hash keeps the contract with equals, since equal instances share it.
        return 1
    }
}
