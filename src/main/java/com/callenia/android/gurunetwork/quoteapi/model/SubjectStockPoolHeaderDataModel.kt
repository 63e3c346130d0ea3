/*
 * Serializable pool header holding advancing, declining and unchanged counts plus nested chart
 * rows; every field defaults to null when absent.
 */
package com.callenia.android.gurunetwork.quoteapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SubjectStockPoolHeaderDataModel(val advanced: Int? = null,
                                           val chart: List<List<Double?>?>? = null,
                                           val declined: Int? = null,
                                           val unchanged: Int? = null)
