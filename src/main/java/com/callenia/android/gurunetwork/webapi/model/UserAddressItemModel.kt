package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * A delivery address; id is null for an address not saved yet.
 */
@Serializable
data class UserAddressItemModel(
    val id: Int? = null,
    val province: String? = null,
    val provinceCode: String? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val area: String? = null,
    val areaCode: String? = null,
    val phoneNum: String? = null,
    val consignee: String? = null,
    val address: String? = null
)
