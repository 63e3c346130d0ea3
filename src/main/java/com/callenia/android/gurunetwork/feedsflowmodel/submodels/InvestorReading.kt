package com.callenia.android.gurunetwork.feedsflowmodel.submodels

import kotlinx.serialization.Serializable

/**
 * One entry of the investorReadings feed; nothing in the app reads its fields, so it declares none.
 */
@Serializable
class InvestorReading
