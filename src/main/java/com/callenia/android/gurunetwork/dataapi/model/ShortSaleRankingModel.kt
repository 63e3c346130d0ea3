/*
 * Holds a short-sale ranking payload for kotlinx.serialization: a board with a day value and stock
 * rows, plus chart rows of strings; fields default to null, so absent keys still decode.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

/**
 * The chart list, each inner row and each board stock entry may be null, so readers must check at
 * every level.
 */
@Serializable
data class ShortSaleRankingModel(
    val board: Board? = null,
    val chart: List<List<String>?>? = null
) {
    @Serializable
    data class Board(
        val day: Long? = null,
        val stocks: List<Stock?>? = null
    ) {
        @Serializable
        data class Stock(
            val closePrice: Double? = null,
            val code: String? = null,
            val market: String? = null,
            val name: String? = null,
            val netChange: Double? = null,
            val shortageRatio: Double? = null,
            val shortageVelocity: Double? = null
        )
    }
}
