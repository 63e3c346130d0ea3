/*
 * Holds one shop column entry for kotlinx.serialization, nesting an article model and purchase
 * info.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that omits a key still decodes.
 */
@Serializable
class ShopColumnsModel(
    val name: String? = null,
    val coverImageUrl: String? = null,
    val vipType: String? = null,
    val equityId: String? = null,
    val contentType: String? = null,
    val chapterCount: Int? = null,
    val totalTime: Long? = null,
    val reportUrl: String? = null,
    val tag: String? = null,
    val article: ColumnArticleModle? = null,
    val purchaseInfo: PurchaseInfo? = null
)
