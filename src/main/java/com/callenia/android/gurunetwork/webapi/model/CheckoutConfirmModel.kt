/*
 * Describes a serializable checkout confirmation payload: a product header plus a list of purchase
 * options, each with pricing, coupons and related rights. getType turns the raw type string into a
 * Type value, and PurchaseInfo adds mutable display state beside its constructor fields.
 */
package com.callenia.android.gurunetwork.webapi.model

import java.util.Locale
import java.util.Objects
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutConfirmModel(
    val icon: String?,
    val link: String? = null,
    val name: String?,
    val purchaseInfos: List<PurchaseInfo>? = null,
    val title: String? = null,
    val type: String? = null,
    val viewMoreText: String? = null,
) {

    // Case-insensitive match of the raw type string; null when it names no known Type.
    fun getType(): Type? = type?.uppercase(Locale.ENGLISH)?.let { target ->
        Type.values().firstOrNull { it.name.equals(target, true) }
    }

    @Serializable
    data class PurchaseInfo(
        val coupons: List<CouponInfo>? = null,
        val displayButtonText: String? = null,
        val displayPrice: String? = null,
        val displayUnit: String? = null,
        val name: String? = null,
        val price: Int? = null,
        val specsId: Int? = null,
        val upgradeTips: String? = null,
        val tag: String? = null,
        val validTime: String? = null,
        val prefixUnit: String? = null,
        val vipDiscount: VipDiscountModel? = null,
        val originalPriceText: String? = null,
        val relevances: List<RightInfoModel>? = null,
        val badge: String? = null,
        val priceName: String? = null,
        val productId: String? = null,
        val vipProductId: String? = null,
        val originalProductId: String? = null,
        val priority: Int? = null,
        val vipType: UserInfo.Membership.Type? = null,
    ) {
        /**
         * Selection state for the option, starting unselected.
         */
        var checked: Boolean? = false
        /**
         * Computed once at construction by putting prefixUnit in front of displayPrice: prefix "¥"
         * and price "30" give "¥30", a null prefix gives "30", and a null displayPrice gives null.
         */
        var extraDisplayPrice: String? = displayPrice?.let { "${prefixUnit ?: ""}${it}" }
        var currency: String = "CNY"

        /**
         * Compares only the first fourteen constructor fields. badge through vipType and the body
         * properties are ignored, so two options that differ only in productId count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other == null) return false
            if (this === other) return true
            return other is PurchaseInfo
                    && other.coupons == coupons
                    && other.displayButtonText == displayButtonText
                    && other.displayPrice == displayPrice
                    && other.displayUnit == displayUnit
                    && other.name == name
                    && other.price == price
                    && other.specsId == specsId
                    && other.upgradeTips == upgradeTips
                    && other.tag == tag
                    && other.validTime == validTime
                    && other.prefixUnit == prefixUnit
                    && other.vipDiscount == vipDiscount
                    && other.originalPriceText == originalPriceText
                    && other.relevances == relevances
        }

        /**
         * Hashes the same fourteen fields that equals compares, so equal options always share a
         * hash code.
         */
        override fun hashCode(): Int {
            return Objects.hash(
                coupons,
                displayButtonText,
                displayPrice,
                displayUnit,
                name,
                price,
                specsId,
                upgradeTips,
                tag,
                validTime,
                prefixUnit,
                vipDiscount,
                originalPriceText,
                relevances
            )
        }
    }

    @Serializable
    data class RightInfoModel(
        val title: String? = null,
        val validTime: String? = null,
    )

    /**
     * payAmount is a var, so a total can be changed after decoding.
     */
    @Serializable
    data class GoodsTotalPrice(
        val specsId: Int? = null,
        var payAmount: Int? = null,
    )

    /**
     * getType returns null for an unmatched string rather than UNKNOWN, so UNKNOWN results only
     * when the payload spells it out.
     */
    enum class Type {
        ARTICLE, COLUMN, VIP, PERMANENT, SINGLEVIDEO, UNKNOWN, PACK
    }
}
