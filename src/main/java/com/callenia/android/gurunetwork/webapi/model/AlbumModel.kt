/*
 * Album data decoded with kotlinx.serialization, every constructor field optional and defaulting
 * to null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class AlbumModel(
    val coverImageUrl: String? = null,
    val coverTag: String? = null,
    val id: Int? = null,
    val route: String? = null,
    val summary: String? = null,
    val title: String? = null,
    val vipExclusiveImageUrl: String? = null,
) : Purchasable{
    /**
     * Declared in the body, so equals, hashCode and copy ignore this and displayActionButton.
     */
    override var purchaseInfo: PurchaseInfo? = null
    var displayActionButton = true
}
