/*
 * Serializable name card data whose fields are all optional and become null when absent from the
 * decoded input.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
data class NameCardModel(
    val companyName: String? = null,
    val name: String? = null,
    val nameCardUrl: String? = null,
    val phone: String? = null,
    val position: String? = null,
)
