/*
 * Serializable wrapper in which both the records list and each of its entries may be null.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
data class MyLiveListModel(
    val records: List<MyLiveItemModel?>? = null,
)
