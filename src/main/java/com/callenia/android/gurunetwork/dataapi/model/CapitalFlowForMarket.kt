/*
 * Adds nullable market inflow and close price to the inherited timestamp, which starts at zero.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
data class CapitalFlowForMarket(
    var marketInflow: Double? = null,
    var marketClosePrice: Double? = null,
) : CapitalFlow() {

}
