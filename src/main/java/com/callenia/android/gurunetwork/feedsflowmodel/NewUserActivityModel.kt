package com.callenia.android.gurunetwork.feedsflowmodel

/**
 * 新人活动
 */
@Deprecated(message = "use NewUsersActivityModel")
data class NewUserActivityModel(
    val id: String? = null, // 活动id
    val description: String? = null, // 一句话活动描述
    val receivedCount: Int? = null, // 领取的优惠券数量
    val remainingDays: Int? = null, // 活动剩余天数
    val todayHadSignedIn: Boolean? = null, // 今日是否已经签到
    val signInDaySum: Int? = null, // 连续签到天数
    val route: String? = null// 签到跳转rn的路由
) : FeedsFlowDataModel()
