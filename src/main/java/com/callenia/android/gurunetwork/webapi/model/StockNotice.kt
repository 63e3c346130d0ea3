/*
 * A serializable record of one stock announcement and its attached file.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys, and every field accepts null.
 */
@Serializable
data class StockNotice(
    val annId: Int?,
    val publishTime: Long?,
    val stockCode: String?,
    val stockName: String?,
    val stockType: String?,
    val fileName: String?,
    val fileType: String?,
    val fileUrl: String?,
    val title: String?,
)
