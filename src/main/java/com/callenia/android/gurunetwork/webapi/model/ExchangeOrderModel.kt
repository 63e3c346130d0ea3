/*
 * Holds one points-exchange order as decoded by kotlinx.serialization, including its goods, point
 * and cash amounts, timestamps, shipping details, recipient address and route, with the nested
 * enum typing how the order was obtained.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class ExchangeOrderModel(
    val orderId: String? = null, //订单号
    val name: String? = null, // 商品名字
    val coverImageUrl: String? = null, // 商品封面
    val commodityCount: Int? = null, // 商品数量
    val orderStatus: ExchangeOrderStatus? = null, // 订单状态
    val totalPoint: Double? = null, // 需要积分
    val commodityPrice: Double? = null, // 现金
    val payAmount: Double? = null, // 实际支付
    val createTimestamp: Long? = null, // 兑换时间
    val shipTimestamp: Long? = null, // 发货时间
    val shipStatus: String? = null,
    val expressCompany: String? = null, // 快递公司
    val expressNumber: String? = null, // 快递单号
    val orderType: OrderType? = null, // 兑换类型
    val address: UserAddressItemModel? = null, // 收件人地址
    val route: String? = null, // deeplink
) {

    // 兑换类型，抽奖/兑换券兑换
    @Serializable
    enum class OrderType {
        /**
         * With no SerialName, this matches the JSON string "REDEEM" exactly.
         */
        REDEEM, // "兑换类型"
        /**
         * Decoded from the exact string "LOTTERY_DRAW".
         */
        LOTTERY_DRAW, // "抽奖类型"
    }
}
