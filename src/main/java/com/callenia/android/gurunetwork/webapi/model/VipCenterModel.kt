/*
 * Holds a VIP center response decoded with kotlinx.serialization: one VIP offer, a list of content
 * columns and a list of service entries. Every property is nullable and defaults to null, so
 * absent keys decode to null instead of failing.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class VipCenterModel(
    val vip: Vip? = null,
    val vipColumn: List<VipColumn?>? = null,
    val vipService: List<VipService?>? = null
) {
    /**
     * Both price and originalPrice are plain Int values, with no unit given here.
     */
    @Serializable
    data class Vip(
        val description: String? = null,
        val discountImageUrl: String? = null,
        val displayButtonText: String? = null,
        val goodsName: String? = null,
        val pictures: List<String?>? = null,
        val price: Int? = null,
        val productId: String? = null,
        val purchaseType: String? = null,
        val specsId: Int? = null,
        val badge: String? = null,
        val originalPrice: Int? = null,
        val icon: String? = null,
        val displayUnit: String? = null
    )

    /**
     * Both the column list and each entry in vipColumnInfos may be null.
     */
    @Serializable
    data class VipColumn(
        val link: String? = null,
        val typeName: String? = null,
        val viewMoreText: String? = null,
        val vipColumnInfos: List<AlbumModel?>? = null
    )

    /**
     * One service entry, made of an icon, a link and a name.
     */
    @Serializable
    data class VipService(
        val icon: String? = null,
        val link: String? = null,
        val name: String? = null
    )
}
