/*
 * Holds one fund or stock target decoded with kotlinx.serialization; every field is nullable and
 * defaults to null, so a missing JSON key decodes to null instead of failing.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvestmentTargetModel(
    val market: @Serializable(with = GuruStock.MarketSerializer::class) GuruStock.Market? = null,
    val code: String? = null,
    val name: String? = null,
    val netChange: Double? = null,
    val type: Type? = null,
    val innerCode: Int? = null,
    val userOptional: Boolean? = null,
    val publicFlag: Boolean? = null,
    val category: GuruStock.Category? = null,
) {
    @Serializable
    enum class Type {
        /**
         * The wire values are lowercase "fund" and "stock"; with default Json settings, any other
         * string fails decoding.
         */
        @SerialName("fund")
        FUND,

        @SerialName("stock")
        STOCK
    }
}
