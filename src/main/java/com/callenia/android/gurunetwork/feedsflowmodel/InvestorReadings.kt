/*
 * Wraps a nullable list of investor readings as one kind of feeds flow data.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.feedsflowmodel.submodels.InvestorReading
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent content decodes as null, and individual readings may be null.
 */
@Serializable
@SerialName("investorReadings")
data class InvestorReadings(val content: List<InvestorReading?>? = null) : FeedsFlowDataModel()
