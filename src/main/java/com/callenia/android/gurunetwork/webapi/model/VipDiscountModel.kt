/*
 * Serializable holder for a VIP discount entry's optional display text, icon, route and specsId.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let absent JSON keys decode without error.
 */
@Serializable
data class VipDiscountModel(
    val tip: String? = null,
    val icon: String? = null,
    val route: String? = null,
    val button: String? = null,
    val summary: String? = null,
    val specsId: Int? = null
)
