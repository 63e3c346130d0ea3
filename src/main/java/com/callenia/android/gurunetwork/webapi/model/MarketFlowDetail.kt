/*
 * Serializable pair of nullable Long capital flows, north-to-south and south-to-north.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class MarketFlowDetail(var north2SouthCapital: Long? = null, var south2NorthCapital: Long? = null)
