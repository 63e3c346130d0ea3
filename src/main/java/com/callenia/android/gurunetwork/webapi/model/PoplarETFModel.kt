/*
 * Holds one fund entry with its market, code, name, reason, tags and trend and net-change figures,
 * decoded by kotlinx.serialization.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any missing key still decodes; market uses
 * GuruStock.MarketSerializer instead of a generated serializer.
 */
@Serializable
public data class PoplarETFModel(
    public val id: Int? = null,
    @Serializable(with = GuruStock.MarketSerializer::class)
    public val market: GuruStock.Market? = null,
    public val code: String? = null,
    public val name: String? = null,
    public val reason: String? = null,
    public val tagList: List<Tag?>? = null,
    public val oneYearTrend: List<Double?>? = null,
    public val oneYearNetChange: Double? = null,
    public val oneMonthNetChange: Double? = null,
    public val fromFoundedNetChange: Double? = null,
) {
    /**
     * Entries of tagList may themselves be null, so callers must skip them.
     */
    @Serializable
    public data class Tag(
        public val tagName: String? = null,
        public val primaryColor: Boolean? = null,
    )
}
