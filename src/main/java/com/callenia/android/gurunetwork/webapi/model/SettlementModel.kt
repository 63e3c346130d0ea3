/*
 * Serializable settlement data; every constructor field defaults to null, so JSON lacking a key
 * still decodes.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SettlementModel(
    val couponInfo: CurrentCoupon? = null,
    val goods: List<Good?>? = null,
    val packageSpecsId: Int? = null,
    val total: Int? = null,
    val vipDiscount: Int? = null,
    val productId: String? = null
) {
    @Serializable
    data class CurrentCoupon(
        val coupon: CouponInfo? = null,
        val availableCount: Int? = null
    )

    @Serializable
    data class Good(
        val name: String? = null,
        val price: Int? = null
    ) {
        /**
         * Declared in the body, so excluded from equals, hashCode and copy, though still
         * serialized.
         */
        var displayPrice: String? = null
    }

    var displayPrice: String? = null
    /**
     * Stays CNY when decoded input lacks this key.
     */
    var currency: String = "CNY"
}
