/*
 * Holds one serializable order record with title, amounts, timestamps, goods details and order
 * identifiers, every property nullable and mutable.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so kotlinx.serialization treats every key as optional and leaves
 * missing ones null.
 */
@Serializable
class HavePurchasedRawDataModel {
    var title: String? = null
    var createTimestamp: Long? = null
    var createTimestampStr: String? = null
    var amount: Int? = null
    var amountString: String? = null
    var color: Int? = null
    var coverUrl: String? = null
    var goodsName: String? = null
    var link: String? = null
    var orderNumber: String? = null
    var isGoodsViewShow: Boolean? = null
    var orderType: String? = null
    var orderId: String? = null
    var isLast: Boolean? = null
}
