/*
 * Holds purchase and unlock details decoded with kotlinx.serialization; every property defaults to
 * null, so a field absent from the input stays null and readers must null-check each one.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class PurchaseInfo : java.io.Serializable {
    /**
     * Only this and three other properties are var, so they can be changed after decoding; all
     * others stay read-only.
     */
    var unlockNum: Int? = null
    var isAvailableCoupon: Boolean? = null
    var isExpireCoupon: Boolean? = null
    val id: Int? = null
    val price: Int? = null
    var unlockStatus: Boolean? = null
    val expireTimestamp: Long? = null
    val chapterCount: Int? = null
    val latestChapterNum: Int? = null
    val renewTimestamp: Int? = null
    val originalPrice: Int? = null
    val isMemberAlbum: Boolean? = null
    val purchaseType: String? = null
    val isPermanent:Boolean? = null
    val tag: String? = null
    val displayButtonText: String? = null
    val link: String? = null
    val inlineProductPage: String? = null
    val vipType: UserInfo.Membership.Type? = null
    val renewText: String? = null
    val name: String? = null
    val summaryImages: List<String>? = null
}
