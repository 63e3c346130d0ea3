/*
 * Holds a purchase agreement title, a confirmation notice and the confirmed goods, each of which
 * may be null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so JSON that omits a key still decodes.
 */
@Serializable
data class CheckoutInformation(
    /**
     * 购买协议标题
     */
    val protocolTitle: String? = null,
    /**
     * 确认须知
     */
    val description: String? = null,

    // 确认好的商品
    val goods: List<CheckoutConfirmModel>? = null
)
