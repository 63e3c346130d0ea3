/*
 * Serializable per-stock capital-flow record extending CapitalFlow; the four fields declared here
 * are nullable and default to null when absent from input.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
data class CapitalFlowForStock(
    // 净资产
    var closePrice: Double? = null,
    // 仓位
    var stake: Double? = null,
    var change: Double? = null,
    // 持仓成本
    var costOfPosition: Double? = null

): CapitalFlow()
