/*
 * Holds one purchase record decoded with kotlinx.serialization; every field stays mutable, so
 * callers may fill or change values after decoding.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, goodsDescription and the three amount strings have no defaults, so
 * input lacking any of them fails to decode; other fields fall back to null.
 */
@Serializable
class PurchaseDetail(
    /** 商品名称 */
    var title: String? = null,
    /** 支付时间（时间戳） */
    var paymentTimestamp: Long? = null,
    /** 支付时间（格式化后的文本） */
    var paymentTimestampStr: String? = null,
    /** 实付金额（单位：分） */
    var payAmount: Int? = null,
    /** 查看商品的链接 */
    var link: String? = null,
    /** 商品原价（单位：分） */
    var amount: Int? = null,
    /** 优惠（单位：分） */
    var favorableAmount: Int? = null,
    /** 封面图片 */
    var coverImage: String? = null,

    var goodsName: String? = null,
    var goodsDescription: String?,
    /** 控制商品链接是否显示（true:显示，false:不显示） */
    var isGoodsViewShow: Boolean? = null,
    /** 订单号 */
    var orderId: String? = null,
    /** 支付类型(微信，苹果，支付宝) */
    var payment: String? = null,

    var amountString: String,
    var favorableAmountString: String,
    var payAmountString: String,
    /** 会员折扣（例如：8.0折） */
    var vipDiscount: String? = null,
)
