/*
 * Holds one roadshow entry decoded with kotlinx.serialization, where live state and membership
 * type are read through their own custom serializers rather than the default ones.
 */
package com.callenia.android.gurunetwork.webapi.model.viphome

import com.callenia.android.gurunetwork.roadshowapi.model.LiveState
import com.callenia.android.gurunetwork.roadshowapi.model.LiveStateSerializer
import com.callenia.android.gurunetwork.webapi.model.ArticleCount
import com.callenia.android.gurunetwork.webapi.model.PurchaseInfo
import com.callenia.android.gurunetwork.webapi.model.UserInfo
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing any key still decodes.
 * Only isReserve and purchaseInfo are var, so those two can be changed on the instance after
 * decoding.
 */
@Serializable
data class RoadshowActiveModel(
    val rid: Int? = null,
    @Serializable(with = LiveStateSerializer::class) val liveState: LiveState? = null,
    val title: String? = null,
    val contentCount: ArticleCount? = null,
    val timestamp: Long? = null,
    var isReserve: Boolean? = null,
    var purchaseInfo: PurchaseInfo? = null,
    @Serializable(with = UserInfo.Membership.TypeEnumSerializer::class)
    val vipType: UserInfo.Membership.Type? = null,
    val route: String? = null,
    val isPublic: Boolean? = null,
    val beInvited: Boolean? = null,
    val blackGoldIntroUrl: String? = null
)
