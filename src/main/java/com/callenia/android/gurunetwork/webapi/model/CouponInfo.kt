/*
 * Holds one coupon's data, decoded by kotlinx.serialization, and also implements
 * java.io.Serializable so instances can go through Java serialization.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes; only isSelect is a var
 * and can be changed after decoding.
 */
@Serializable
data class CouponInfo(
    val amount: Int? = null,
    val couponId: Int? = null,
    val couponName: String? = null,
    val createTimestamp: Long? = null,
    val description: String? = null,
    val endTimestamp: Long? = null,
    val isAvailable: Boolean? = null,
    val startTimestamp: Long? = null,
    val userId: Int? = null,
    var isSelect: Boolean? = null,
    val route: String? = null,
    val isWillExpire: Boolean? = null,
    val discount: Float? = null
) : java.io.Serializable
