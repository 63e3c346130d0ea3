/*
 * Models a balance, a list of purchasable goods and an agreement for kotlinx.serialization, with
 * every field nullable and defaulting to null, so keys missing from the input decode as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class GoodsItem(
        val balance: Int? = null,
        val purchaseGoods: List<PurchaseGood>? = null,
        val agreement: Agreement? = null
) {

    /**
     * Each entry keeps its own availability flag and coupon count, and none of its fields is
     * required.
     */
    @Serializable
    data class PurchaseGood(
            val available: Boolean? = null,
            val couponsAvailableCount: Int? = null,
            val description: String? = null,
            val name: String? = null,
            val price: Int? = null,
            val specsId: Int? = null
    )

    @Serializable
    data class Agreement(
            val name: String? = null,
            val link: String? = null
    )
}
