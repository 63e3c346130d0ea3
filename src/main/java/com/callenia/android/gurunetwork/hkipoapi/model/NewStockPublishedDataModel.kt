/*
 * Holds a new stock listing's published details as a serializable tree: one Info block, plus lists
 * of investors, linked names, overview sections and executives. Every property is nullable and
 * defaults to null, so a payload that lacks any key still decodes.
 */
package com.callenia.android.gurunetwork.hkipoapi.model

import kotlinx.serialization.Serializable

/**
 * Each list also takes nullable elements, so a null entry inside an array decodes and reaches
 * callers as a null element.
 */
@Serializable
data class NewStockPublishedDataModel(
    val info: Info? = null,
    val cornerstoneInvestors: List<CornerstoneInvestor?>? = null,
    val sponsors: List<LinkedName?>? = null,
    val accountManager: List<LinkedName?>? = null,
    val underwriter: List<LinkedName?>? = null,
    val overview: List<Overview?>? = null,
    val executives: List<Executive?>? = null
) {
    @Serializable
    data class Info(
        val admissionFee: Double? = null,
        val industry: String? = null,
        val issuanceNumber: Int? = null,
        val issuePriceMax: Double? = null,
        val issuePriceMin: Double? = null,
        val prospectusLink: String? = null,
        val unit: Int? = null
    )

    @Serializable
    data class CornerstoneInvestor(
        val liberate: Long? = null,
        val link: String? = null,
        val name: String? = null,
        val rate: Double? = null
    )

    /**
     * The sponsors, accountManager and underwriter lists all share this link-and-name shape.
     */
    @Serializable
    data class LinkedName(
        val link: String? = null,
        val name: String? = null
    )

    @Serializable
    data class Overview(
        val content: String? = null,
        val title: String? = null
    )

    @Serializable
    data class Executive(
        val name: String? = null,
        val position: String? = null,
        val profile: String? = null
    )
}
