/*
 * Holds one decoded stock module: its code and name, net change, counts of up, down and flat
 * entries, and its stock list, with value equality over all seven fields.
 */
package com.callenia.android.gurunetwork.hqapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class StockModuleDetailModel(
    val code: String? = null,
    val name: String? = null,
    val netChange: Double? = null,
    val up: Int? = null,
    val down: Int? = null,
    val flat: Int? = null,
    val stockList: List<GuruStock>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class rather than an instance check.
        if (javaClass != other?.javaClass) return false

        other as StockModuleDetailModel

        if (code != other.code) return false
        if (name != other.name) return false
        if (netChange != other.netChange) return false
        if (up != other.up) return false
        if (down != other.down) return false
        if (flat != other.flat) return false
        if (stockList != other.stockList) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, and each step multiplies by 31 before adding, so objects that
        // are equal under equals also get equal hashes.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (netChange?.hashCode() ?: 0)
        result = 31 * result + (up ?: 0)
        result = 31 * result + (down ?: 0)
        result = 31 * result + (flat ?: 0)
        result = 31 * result + (stockList?.hashCode() ?: 0)
        return result
    }
}
