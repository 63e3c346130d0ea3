/*
 * A serializable record of six optional inflow figures; each defaults to null, so
 * kotlinx.serialization can decode payloads that leave any of them out.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class StockConnectFlowEntrance(
        val hkSHInflow: Double? = null,
        val hkSZInflow: Double? = null,
        val hkSHSZTotalInflow: Double? = null,
        val shInflow: Double? = null,
        val szInflow: Double? = null,
        val shSZTotalInflow: Double? = null
)
