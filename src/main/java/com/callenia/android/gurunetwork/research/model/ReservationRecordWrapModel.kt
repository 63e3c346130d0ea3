/*
 * Serializable wrapper whose records list, and each of its entries, may be null.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
data class ReservationRecordWrapModel(
    val records: List<ReservationRecordModel?>? = null,
)
