/*
 * Serializable holder of summary image strings; the list and its entries may be null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class FundInterpretationModel(val summaryImages: List<String?>? = null)
