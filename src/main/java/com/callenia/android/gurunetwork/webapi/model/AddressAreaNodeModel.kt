/*
 * Describes a recursive serializable tree node whose subList holds nested nodes of the same type,
 * with every field and entry possibly null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressAreaNodeModel(
    val areaCode: String? = null,
    val areaEngNameAbbr: String? = null,
    val name: String? = null,
    val subList: List<AddressAreaNodeModel?>? = null,
    val type: String? = null,
)
