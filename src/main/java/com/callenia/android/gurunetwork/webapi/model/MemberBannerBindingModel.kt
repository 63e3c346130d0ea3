/*
 * Holds the display data for a member banner as one mutable, serializable object: product and
 * membership text, price and image, purchase and invite flags, the buyer's card details, VIP and
 * banner types, a login tip and an expiry time. Every property is nullable, and all but goodsId
 * carry defaults, so fields missing from the input fall back to placeholders such as "--", empty
 * text, false or null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * With kotlinx serialization goodsId has no default, so decoding input that lacks it fails.
 * Because every property is nullable, an explicit null in the input replaces any default.
 */
@Serializable
class MemberBannerBindingModel(var goodsId: Int?,//商品id
                               var memberName: String? = "--",//会员名称
                               var memberDescription: String? = "--",
                               var memberTint: String? = "--",//会员权益
                               var adImageUrl:String? = "",
                               var currentPrice: String? = "",//价格
                               var inviteHint: String? = "--",//显示邀请好友提示语
                               var purchased: Boolean? = false,//是否已购买
                               var isShowInvite : Boolean? = false,//是否需要展示立即邀请好友（团购专用）
                               var isShowMailingAddress : Boolean? = true,//是否需要展示填写邮寄地址选项
                               var purchaseTypeHint: String? = null,//购买类型提示语
//                                                   2 购买并分享好友（首次购买）
//                                                   3 购买并赠送好友（首次购买）
//                                                   4 购买并续期（续费）
//                                                   5 购买升级（升级）
                               //会员购买用户信息
                               var userHeaderUrl: String? = "",
                               var userName: String? = "--",
                               var endTime: String? = "--",
                               var cardNum: String? = "--",
                               var isUserInfoShow: Boolean? = false,//是否需要展示用户信息，显示为true，其他一律未false
                               //1 普通 VIP ，2VIP倒计时，3 体验卡
                               var vipType: String? = "",//通过接口的下来的
                               var vipBannerType: String? = "",//banner 区域
                               var loginTipImg: String? = null,//登录提示图片
                               var loginTipRoute: String? = null,//登录提示跳转路由
                               //VIP有效期字段
                               var expireTime: Long? = null,
                               var purchaseType: String? = null //购买类型

) {
}
