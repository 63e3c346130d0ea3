/*
 * Serializable data model holding one stock entry's details, including nested level and sponsor
 * values, for kotlinx.serialization.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing any key still decodes and
 * leaves that property null.
 */
@Serializable
data class PreListingStock(
    val name: String? = null,
    val level: NewStockLevel? = null,
    val applyDate: Long? = null,
    val industry: String? = null,
    val status: String? = null,
    val sponsors: List<Sponsor>? = null,
    val principalBusiness: String? = null,
    val prospectusLink: String? = null,
)
