/*
 * Models one feed item of the VIP roadshow kind for kotlinx.serialization, so that it can be
 * decoded among other FeedsFlowDataModel subtypes. Every property is nullable and defaults to
 * null, so any key missing from the input decodes to null. The liveState and vipType fields are
 * read through their own named serializers.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.roadshowapi.model.LiveState
import com.callenia.android.gurunetwork.roadshowapi.model.LiveStateSerializer
import com.callenia.android.gurunetwork.webapi.model.ArticleCount
import com.callenia.android.gurunetwork.webapi.model.Purchasable
import com.callenia.android.gurunetwork.webapi.model.PurchaseInfo
import com.callenia.android.gurunetwork.webapi.model.TimestampPageable
import com.callenia.android.gurunetwork.webapi.model.UserInfo
import com.callenia.android.gurunetwork.webapi.model.VipEquity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic decoding, the serial name "vipRoadshow" is the type discriminator value that
 * selects this class. The class fills the timestamp and purchaseInfo members of TimestampPageable
 * and Purchasable. tagBgColor, tagBorderColor and vipType are val, so they stay fixed after
 * decoding and can only change through copy().
 */
@Serializable
@SerialName("vipRoadshow")
data class VipRoadshowModel(
    var rid: Int? = null,
    var vipEquity: VipEquity? = null,
    var title: String? = null,
    var coverUrl: String? = null,
    var tagName: String? = null,
    var tagColor: String? = null,
    val tagBgColor: String? = null,
    val tagBorderColor: String? = null,
    override var timestamp: Long? = null,
    var contentCount: ArticleCount? = null,
    override var purchaseInfo: PurchaseInfo? = null,
    var vip: String? = null,
    var route: String? = null,
    @Serializable(with = LiveStateSerializer::class)
    var liveState: LiveState? = null,
    var isRecommend: Boolean? = null,
    @Serializable(with = UserInfo.Membership.TypeEnumSerializer::class)
    val vipType: UserInfo.Membership.Type? = null

) : FeedsFlowDataModel(), Purchasable, TimestampPageable
