/*
 * Serializable model of a named institution with current and history project lists; every field is
 * nullable with a null default, so missing keys decode to null.
 */
package com.callenia.android.gurunetwork.hkipoapi.model

import kotlinx.serialization.Serializable

@Serializable
data class InstitutionProjectsModel(
    val current: List<Current?>? = null,
    val history: List<History?>? = null,
    val name: String? = null
) {
    /**
     * Entry of the current list: only code, market and name, without History's change figures.
     */
    @Serializable
    data class Current(
        val code: String? = null,
        val market: String? = null,
        val name: String? = null
    )

    /**
     * Because price lives in the class body, copy() returns a History whose price is back to null.
     */
    @Serializable
    data class History(
        val actualQuotationChange: Double? = null,
        val code: String? = null,
        val listingDay: Long? = null,
        val listingDayChange: Double? = null,
        val market: String? = null,
        val name: String? = null,
        val totalChange: Double? = null
    ) {
        // Serialized, but left out of equals, hashCode, toString and copy
        var price: Double? = null
    }
}
